/*
 * Captures the eight arguments of a LogoImage call and replays them in the same order when a
 * composer invokes this object. The changed mask has its low bit set on the way through.
 */
package app.button;

import androidx.compose.ui.Modifier;
import app.ui.utils.IconData;
import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function2;
import y1.z;

public final class LabelIconLambda implements Function2 {
    public final boolean enabled;
    public final int changed;
    public final int changedFlags;
    public final z colors;
    /**
     * label and contentDescription are both Strings, and enabled and selected are both booleans,
     * so their positions in the call cannot be checked by the compiler.
     */
    public final String contentDescription;
    public final float size;
    public final boolean selected;
    public final Modifier modifier;
    public final IconData icon;
    public final String label;

    public LabelIconLambda(String label, IconData icon, String contentDescription, float size, boolean enabled, Modifier modifier, z colors, boolean selected, int changed, int changedFlags) {
        this.label = label;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.size = size;
        this.enabled = enabled;
        this.modifier = modifier;
        this.colors = colors;
        this.selected = selected;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // changed | 1 sets bit 0, so 6 becomes 7; changedFlags is forwarded as stored.
        LogoImageKt.LogoImage(this.label, this.icon, this.contentDescription, this.size, this.enabled, this.modifier, this.colors, this.selected, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
