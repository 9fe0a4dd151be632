/*
 * Stores a Modifier and two changed ints and, on each invoke, draws SkeletonScreens.Icon with them
 * before returning d0_2.a.
 */
package app.ui.preview;

import androidx.compose.ui.Modifier;
import app.media.d0_2;
import b2.b_2;
import f1.i_2;
import nv.p_2;

public final class ModifierIntIntComposable implements p_2 {
    public final int $changed;
    public final int $changed1;
    public final Modifier $modifier;

    public ModifierIntIntComposable(Modifier modifier, int changed, int changed1) {
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // $changed has its lowest bit forced on, so 2 becomes 3, while $changed1 is passed exactly
        // as stored.
        SkeletonScreens.Icon(this.$modifier, (i_2) composer, b_2.q(this.$changed | 1), this.$changed1);
        return d0_2.a;
    }
}
