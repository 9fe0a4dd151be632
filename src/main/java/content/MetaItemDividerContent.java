/*
 * Replays one MetaItemDivider call with a stored highlight flag, theme mode, change flags and
 * default mask, using the composer passed as invoke's first argument.
 */
package content;

import app.model.item.ThemeMode;
import callbacks.Callback2;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

public final class MetaItemDividerContent implements Callback2 {
    public final ThemeMode $itemTheme$outer;
    public final boolean $isHighlighted;
    public final int $$changed$outer;
    public final int $$default;

    /**
     * The boolean comes first here and in the forwarded call, with the theme after it.
     */
    public MetaItemDividerContent(final boolean isHighlighted, final ThemeMode itemTheme, final int changed, final int defaultMask) {
        this.$isHighlighted = isHighlighted;
        this.$itemTheme$outer = itemTheme;
        this.$$changed$outer = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final UiComposer $composer = (UiComposer) object;
        final int changed2;
        // Setting bit 0 turns 8 into 9; $$default passes through unchanged.
        changed2 = ComposeFlags.updateChangedFlags(this.$$changed$outer | 1);
        MetaItemsKt.MetaItemDivider(this.$isHighlighted, this.$itemTheme$outer, $composer, changed2, this.$$default);
        return UnitValue.INSTANCE;
    }
}
