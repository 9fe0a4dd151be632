/*
 * Replays one TabRow call whenever invoked with a composer. The call gets a stored tab list,
 * selection callback, scrollable flag, change flags and default mask.
 */
package content;

import java.util.List;
import callbacks.Callback1;
import callbacks.Callback2;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

public final class TabRowContent implements Callback2 {
    public final List $tabs$outer;
    public final boolean $scrollable;
    public final Callback1 $onTabSelected;
    public final int $$changed$outer;
    public final int $$default;

    /**
     * The flags and default mask come first in the constructor, and TabRow likewise takes them
     * before the composer, unlike the other calls in these classes.
     */
    public TabRowContent(
        final int changed,
        final int defaultMask,
        final List tabs,
        final Callback1 onTabSelected,
        final boolean scrollable
    ) {
        this.$tabs$outer = tabs;
        this.$scrollable = scrollable;
        this.$onTabSelected = onTabSelected;
        this.$$changed$outer = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final UiComposer $composer = (UiComposer) object;
        final int changed2;
        // Setting bit 0 turns 0 into 1, and then updateChangedFlags runs.
        changed2 = ComposeFlags.updateChangedFlags(this.$$changed$outer | 1);
        TabRowKt.TabRow(changed2, this.$$default, $composer, this.$tabs$outer, this.$onTabSelected, this.$scrollable);
        return UnitValue.INSTANCE;
    }
}
