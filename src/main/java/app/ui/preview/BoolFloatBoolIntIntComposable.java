/*
 * Holds the arguments for one SkeletonScreens.SegmentedRows call and replays them each time invoke
 * runs, then returns d0_2.a.
 */
package app.ui.preview;

import app.media.d0_2;
import b2.b_2;
import f1.i_2;
import nv.p_2;

public final class BoolFloatBoolIntIntComposable implements p_2 {
    public final int $changed;
    public final int $changed1;
    public final boolean $enabled;
    public final boolean $selected;
    public final float $width;

    public BoolFloatBoolIntIntComposable(boolean enabled, float width, boolean selected, int changed, int changed1) {
        this.$enabled = enabled;
        this.$width = width;
        this.$selected = selected;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Only $changed has its lowest bit set before it is passed, so 4 becomes 5 and 5 stays 5.
        // $changed1 is passed as stored.
        SkeletonScreens.SegmentedRows(this.$enabled, this.$width, this.$selected, (i_2) composer, b_2.q(this.$changed | 1), this.$changed1);
        return d0_2.a;
    }
}
