/*
 * Stores the scope, the navigation item, the click callback and the change flags for one
 * BottomNavItem call. It replays that call when invoked with a composer and returns
 * UnitValue.INSTANCE.
 */
package content;

import layout.LayoutScope;
import app.model.item.TabNavigationItem2;
import callbacks.Callback0;
import callbacks.Callback2;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

public final class BottomNavItemContent implements Callback2 {
    public final LayoutScope $scope;
    public final TabNavigationItem2 $item;
    public final Callback0 $onClick;
    public final int $$changed;

    public BottomNavItemContent(
        final LayoutScope scope,
        final TabNavigationItem2 item,
        final Callback0 onClick,
        final int changed
    ) {
        this.$scope = scope;
        this.$item = item;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        // Only the first invoke argument is used; the second is ignored.
        final UiComposer $composer = (UiComposer) object;
        final int changed2;
        // OR with 1 sets bit 0 before updateChangedFlags, so flags 0 become 1 and flags 2 become
        // 3.
        changed2 = ComposeFlags.updateChangedFlags(this.$$changed | 1);
        BottomNavKt.BottomNavItem(this.$scope, this.$item, this.$onClick, $composer, changed2);
        return UnitValue.INSTANCE;
    }
}
