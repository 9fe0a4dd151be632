/*
 * Replays an InsetSpacer call, which takes only a composer and a changed mask, each time a
 * composer invokes this object.
 */
package app.button;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ChangedLambda implements Function2 {
    public final int changed;

    public ChangedLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // The Compose runtime's updateChangedFlags receives the captured mask with bit 0 set, for
        // example 4 | 1 = 5.
        InsetSpacerKt.InsetSpacer((Composer) $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
