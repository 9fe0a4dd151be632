/*
 * Replays CountdownKt.Countdown with a captured CountDown2 and an enabled flag, using the Compose
 * runtime's updateChangedFlags for the mask.
 */
package app.button;

import app.model.item.CountDown2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SourceFlagLambda implements Function2 {
    public final boolean enabled;
    public final int changed;
    public final int changedFlags;
    public final CountDown2 source;

    public SourceFlagLambda(CountDown2 source, boolean enabled, int changed, int changedFlags) {
        this.source = source;
        this.enabled = enabled;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // The changed mask gets bit 0 set, so 10 | 1 = 11, while changedFlags is forwarded
        // unchanged.
        CountdownKt.Countdown(this.source, this.enabled, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
