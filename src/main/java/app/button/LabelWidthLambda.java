/*
 * Replays numberText with a captured label, width and modifier when a composer invokes this
 * object.
 */
package app.button;

import androidx.compose.ui.Modifier;
import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function2;

public final class LabelWidthLambda implements Function2 {
    public final int changed;
    public final int changedFlags;
    public final Modifier modifier;
    public final String label;
    public final float width;

    public LabelWidthLambda(String label, float width, Modifier modifier, int changed, int changedFlags) {
        this.label = label;
        this.width = width;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // The arguments keep the constructor's order. changed gets bit 0 set, so 0 becomes 1, and
        // changedFlags is passed unchanged.
        NumberTextKt.numberText(this.label, this.width, this.modifier, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
