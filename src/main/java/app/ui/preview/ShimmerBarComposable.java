/*
 * Each invoke draws SkeletonScreens.ShimmerBar using the stored enabled flag and the stored
 * changed value with its lowest bit set, so 10 is passed as 11. It then returns d0_2.a.
 */
package app.ui.preview;

import app.media.d0_2;
import b2.b_2;
import f1.i_2;
import nv.p_2;

public final class ShimmerBarComposable implements p_2 {
    public final int $changed;
    public final boolean $enabled;

    public ShimmerBarComposable(boolean enabled, int changed) {
        this.$enabled = enabled;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        SkeletonScreens.ShimmerBar(this.$enabled, (i_2) composer, b_2.q(this.$changed | 1));
        return d0_2.a;
    }
}
