/*
 * Captures the arguments of an IconView.renderIcon call, an IconSource, a label, a size, a long
 * color and a modifier, and replays them when a composer invokes this object.
 */
package app.button;

import androidx.compose.ui.Modifier;
import app.brush.IconSource;
import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function2;

public final class StateLabelLambda implements Function2 {
    public final float size;
    public final int changed;
    public final int changedFlags;
    public final long color;
    public final String label;
    public final Modifier modifier;
    public final IconSource state;

    /**
     * The constructor's order is the order of the call in invoke, so each field lines up with one
     * of renderIcon's parameters.
     */
    public StateLabelLambda(IconSource state, String label, float size, long color, Modifier modifier, int changed, int changedFlags) {
        this.state = state;
        this.label = label;
        this.size = size;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // changed has bit 0 set, so 6 becomes 7, and changedFlags is forwarded as stored.
        IconView.renderIcon(this.state, this.label, this.size, this.color, this.modifier, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
