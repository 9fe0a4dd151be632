/*
 * Holds the eight arguments of an ImageContent.showImage call and replays them in the same order
 * with a composer. Only the changed mask is altered, by setting its low bit.
 */
package app.button;

import app.media.Unit;
import b2.b_2;
import f1.Composer;
import androidx.compose.ui.Modifier;
import nv.Function2;
import o2.i_2;

public final class SourceClickLambda implements Function2 {
    /**
     * checked is a boxed Boolean, so unlike enabled it can be null, and it is forwarded without a
     * check.
     */
    public final Boolean checked;
    public final int changed;
    public final int changedFlags;
    public final boolean enabled;
    public final float elevation;
    public final i_2 icon;
    public final Modifier modifier;
    /**
     * Despite its name, this field has the type ShadowMode and is passed in showImage's second
     * position.
     */
    public final ShadowMode onClick;
    public final String label;
    public final Image2 source;

    public SourceClickLambda(Image2 source, ShadowMode onClick, String label, i_2 icon, Boolean checked, boolean enabled, float elevation, Modifier modifier, int changed, int changedFlags) {
        this.source = source;
        this.onClick = onClick;
        this.label = label;
        this.icon = icon;
        this.checked = checked;
        this.enabled = enabled;
        this.elevation = elevation;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // changed | 1 sets bit 0, so 0 becomes 1; changedFlags is passed as stored.
        ImageContent.showImage(this.source, this.onClick, this.label, this.icon, this.checked, this.enabled, this.elevation, this.modifier, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
