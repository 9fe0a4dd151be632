/*
 * Captures a count, an enabled flag and two changed ints, then on each invoke draws
 * SkeletonScreens.ItemList with them and returns d0_2.a.
 */
package app.ui.preview;

import app.media.d0_2;
import b2.b_2;
import f1.i_2;
import nv.p_2;

public final class BoolIntIntIntComposable implements p_2 {
    public final int $changed;
    public final int $changed1;
    public final int $count;
    public final boolean $enabled;

    /**
     * The constructor takes enabled last, but invoke passes it first to ItemList, so callers must
     * follow this parameter order.
     */
    public BoolIntIntIntComposable(int count, int changed, int changed1, boolean enabled) {
        this.$enabled = enabled;
        this.$count = count;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        SkeletonScreens.ItemList(this.$enabled, this.$count, (i_2) composer, b_2.q(this.$changed | 1), this.$changed1);
        return d0_2.a;
    }
}
