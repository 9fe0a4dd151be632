/*
 * Replays loadingIndicator with a captured modifier and width when a composer invokes this object.
 */
package app.button;

import androidx.compose.ui.Modifier;
import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function2;

public final class ModifierFloatLambda implements Function2 {
    public final int changed;
    public final int changedFlags;
    public final Modifier modifier;
    public final float width;

    public ModifierFloatLambda(Modifier modifier, float width, int changed, int changedFlags) {
        this.modifier = modifier;
        this.width = width;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // Only changed is altered, by setting bit 0, so 2 becomes 3; changedFlags goes through as
        // stored.
        IndicatorsKt.loadingIndicator(this.modifier, this.width, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
