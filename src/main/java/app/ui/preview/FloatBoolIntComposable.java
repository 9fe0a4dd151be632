/*
 * Each invoke draws SkeletonScreens.Line using the stored width and enabled flag. The stored
 * changed value has its lowest bit forced on, so 0 is passed as 1.
 */
package app.ui.preview;

import app.media.d0_2;
import b2.b_2;
import f1.i_2;
import nv.p_2;

public final class FloatBoolIntComposable implements p_2 {
    public final int $changed;
    public final boolean $enabled;
    public final float $width;

    public FloatBoolIntComposable(float width, boolean enabled, int changed) {
        this.$width = width;
        this.$enabled = enabled;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        SkeletonScreens.Line(this.$width, this.$enabled, (i_2) composer, b_2.q(this.$changed | 1));
        return d0_2.a;
    }
}
