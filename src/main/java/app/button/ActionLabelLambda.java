/*
 * Captures the twelve arguments of an iconChip call and replays them when invoked with a composer.
 * The constructor stores each value as is, and invoke forwards them in the same order. The
 * composer comes from the first argument, and the changed mask goes through b_2.updateChangedFlags
 * after its low bit is set.
 */
package app.button;

import androidx.compose.ui.Modifier;
import app.brush.IconSource;
import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function0;
import nv.Function2;
import y1.z;

public final class ActionLabelLambda implements Function2 {
    public final boolean checked;
    public final int changed;
    public final int changedFlags;
    public final z colors;
    public final boolean enabled;
    public final float height;
    public final Modifier modifier;
    public final IconSource state;
    public final float width;
    public final Function0 onClick;
    public final String label;
    public final String supportingText;

    public ActionLabelLambda(Modifier modifier, IconSource state, float width, float height, z colors, boolean enabled, boolean checked, Function0 onClick, String label, String supportingText, int changed, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.width = width;
        this.height = height;
        this.colors = colors;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.label = label;
        this.supportingText = supportingText;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * The first argument must be a Composer and the second an Integer, or the casts throw
     * ClassCastException; the mask forwarded comes from the captured changed field, not from the
     * second argument.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // The order must match iconChip's parameters exactly: width and height are both floats and
        // label and supportingText are both strings, so a swap would still compile.
        IconChipKt.iconChip(this.modifier, this.state, this.width, this.height, this.colors, this.enabled, this.checked, this.onClick, this.label, this.supportingText, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
