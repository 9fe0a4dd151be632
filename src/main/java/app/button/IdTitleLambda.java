/*
 * Replays CountdownKt.TimeUnitLabel with a captured long id, title and enabled flag, using the
 * Compose runtime's updateChangedFlags for the mask.
 */
package app.button;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class IdTitleLambda implements Function2 {
    public final boolean enabled;
    public final int changed;
    public final int changedFlags;
    public final long id;
    public final String title;

    public IdTitleLambda(long id, String title, boolean enabled, int changed, int changedFlags) {
        this.id = id;
        this.title = title;
        this.enabled = enabled;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // The changed mask gains bit 0 before it is passed on, so 12 | 1 = 13, while changedFlags
        // is forwarded as stored.
        CountdownKt.TimeUnitLabel(this.id, this.title, this.enabled, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
