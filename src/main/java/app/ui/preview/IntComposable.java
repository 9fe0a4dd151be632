/*
 * Each invoke draws SkeletonScreens.Footer with the first argument cast to i_2 and the stored
 * changed value with its lowest bit set, so 8 becomes 9.
 */
package app.ui.preview;

import app.media.d0_2;
import b2.b_2;
import f1.i_2;
import nv.p_2;

public final class IntComposable implements p_2 {
    public final int $changed;

    public IntComposable(int changed) {
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        SkeletonScreens.Footer((i_2) composer, b_2.q(this.$changed | 1));
        return d0_2.a;
    }
}
