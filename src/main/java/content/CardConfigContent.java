/*
 * Replays ConfigItemRenderer.renderCardConfig with a stored banner, modifier, change flags and
 * default mask whenever invoked with a composer.
 */
package content;

import androidx.compose.ui.f_2;
import callbacks.Callback2;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

public final class CardConfigContent implements Callback2 {
    public final UiItem.Banner2 $banner;
    public final f_2 modifier$outer;
    public final int $$changed;
    public final int $$default;

    public CardConfigContent(final UiItem.Banner2 banner, final f_2 modifier, final int changed, final int defaultMask) {
        this.$banner = banner;
        this.modifier$outer = modifier;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final UiComposer $composer = (UiComposer) object;
        final int changed2;
        // Because bit 0 is set first, stored flags 2 reach updateChangedFlags as 3; $$default goes
        // through as given.
        changed2 = ComposeFlags.updateChangedFlags(this.$$changed | 1);
        ConfigItemRenderer.renderCardConfig(this.$banner, this.modifier$outer, $composer, changed2, this.$$default);
        return UnitValue.INSTANCE;
    }
}
