/*
 * Replays one BottomNavigationBar call with a stored modifier, context callback, change flags and
 * default mask, taking the composer from invoke's first argument.
 */
package content;

import androidx.compose.ui.f_2;
import callbacks.Callback2;
import callbacks.Callback3;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

public final class BottomNavigationBarContent implements Callback2 {
    public final f_2 modifier$outer;
    public final Callback3 $context$outer;
    public final int $$changed$outer;
    public final int $$default;

    public BottomNavigationBarContent(
        final f_2 modifier,
        final Callback3 context,
        final int changed,
        final int defaultMask
    ) {
        this.modifier$outer = modifier;
        this.$context$outer = context;
        this.$$changed$outer = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final UiComposer $composer = (UiComposer) object;
        final int changed2;
        // Only the changed flags get bit 0 set, for example 6 becomes 7; the default mask passes
        // through untouched as the last argument.
        changed2 = ComposeFlags.updateChangedFlags(this.$$changed$outer | 1);
        BottomNavKt.BottomNavigationBar(this.modifier$outer, this.$context$outer, $composer, changed2, this.$$default);
        return UnitValue.INSTANCE;
    }
}
