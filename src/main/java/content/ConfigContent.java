/*
 * Replays one ConfigItemRenderer.renderConfig call, using the composer passed to invoke. The call
 * gets the stored item, modifier and screen breakpoint, plus the change flags and default mask.
 */
package content;

import androidx.compose.ui.f_2;
import app.brush.ScreenBreakpoint;
import callbacks.Callback2;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

public final class ConfigContent implements Callback2 {
    public final ScreenBreakpoint $state$outer;
    public final UiItem $item;
    public final f_2 modifier$outer;
    public final int $$changed;
    public final int $$default;

    /**
     * The breakpoint comes third, after the modifier, which matches the order renderConfig
     * receives them in.
     */
    public ConfigContent(
        final UiItem item,
        final f_2 modifier,
        final ScreenBreakpoint state,
        final int changed,
        final int defaultMask
    ) {
        this.$item = item;
        this.modifier$outer = modifier;
        this.$state$outer = state;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final UiComposer $composer = (UiComposer) object;
        final int changed2;
        // Bit 0 is set before updateChangedFlags, so 4 becomes 5; the default mask is forwarded as
        // stored.
        changed2 = ComposeFlags.updateChangedFlags(this.$$changed | 1);
        ConfigItemRenderer.renderConfig(this.$item, this.modifier$outer, this.$state$outer, $composer, changed2, this.$$default);
        return UnitValue.INSTANCE;
    }
}
