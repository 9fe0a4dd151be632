/*
 * Packages width, enabled, selected, a Modifier and two changed ints for a later
 * SkeletonScreens.Segment call. The call is made each time invoke runs, with the first argument
 * cast to i_2.
 */
package app.ui.preview;

import androidx.compose.ui.Modifier;
import app.media.d0_2;
import b2.b_2;
import f1.i_2;
import nv.p_2;

public final class FloatBoolBoolModifierIntIntComposable implements p_2 {
    public final int $changed;
    public final int $changed1;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final boolean $selected;
    public final float $width;

    public FloatBoolBoolModifierIntIntComposable(float width, boolean enabled, boolean selected, Modifier modifier, int changed, int changed1) {
        this.$width = width;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Arguments keep the constructor's order. Only $changed is ORed with 1, so 6 becomes 7,
        // while $changed1 is forwarded as stored.
        SkeletonScreens.Segment(this.$width, this.$enabled, this.$selected, this.$modifier, (i_2) composer, b_2.q(this.$changed | 1), this.$changed1);
        return d0_2.a;
    }
}
