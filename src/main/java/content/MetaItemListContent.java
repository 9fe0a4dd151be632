/*
 * Keeps every argument of one MetaItemList call plus the change flags and a default mask, and
 * replays the call when invoked with a composer. The arguments are the item list, four booleans, a
 * label, a tint, a theme mode and a modifier. The constructor's parameter order is the forwarded
 * order, so reading one list shows the other.
 */
package content;

import java.util.List;
import graphics.ColorValue;
import app.model.item.ThemeMode;
import androidx.compose.ui.f_2;
import callbacks.Callback2;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

public final class MetaItemListContent implements Callback2 {
    public final boolean $compact$outer;
    public final ColorValue $defaultTint$outer;
    public final boolean $enabled;
    public final boolean $expanded$outer;
    public final boolean $isHighlighted;
    public final int $$changed$outer;
    public final ThemeMode $itemTheme$outer;
    public final List $items;
    public final String $label$outer;
    public final f_2 modifier$outer;
    public final int $$default;

    /**
     * expanded, compact and isHighlighted are adjacent booleans, and enabled sits after
     * defaultTint. Swapping any two of the booleans compiles and changes the result with no error.
     */
    public MetaItemListContent(
        final List items,
        final boolean expanded,
        final boolean compact,
        final boolean isHighlighted,
        final String label,
        final ColorValue defaultTint,
        final boolean enabled,
        final ThemeMode itemTheme,
        final f_2 modifier,
        final int changed,
        final int defaultMask
    ) {
        this.$items = items;
        this.$expanded$outer = expanded;
        this.$compact$outer = compact;
        this.$isHighlighted = isHighlighted;
        this.$label$outer = label;
        this.$defaultTint$outer = defaultTint;
        this.$enabled = enabled;
        this.$itemTheme$outer = itemTheme;
        this.modifier$outer = modifier;
        this.$$changed$outer = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final UiComposer $composer = (UiComposer) object;
        final int changed2;
        // Bit 0 of the stored flags is set first, for example 16 becomes 17; the default mask is
        // not altered.
        changed2 = ComposeFlags.updateChangedFlags(this.$$changed$outer | 1);
        MetaItemsKt.MetaItemList(
            this.$items,
            this.$expanded$outer,
            this.$compact$outer,
            this.$isHighlighted,
            this.$label$outer,
            this.$defaultTint$outer,
            this.$enabled,
            this.$itemTheme$outer,
            this.modifier$outer,
            $composer,
            changed2,
            this.$$default
        );
        return UnitValue.INSTANCE;
    }
}
