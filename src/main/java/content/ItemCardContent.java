/*
 * Stores the title, subtitle, two meta item lists, pop-up menu content callback and change flags
 * for one ItemCard.Render call, and replays it when invoked with a composer. No default mask is
 * kept, so every argument is passed as stored.
 */
package content;

import java.util.List;
import callbacks.Callback2;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

public final class ItemCardContent implements Callback2 {
    public final Callback2 $itemCardPopUpMenuContent;
    public final List $primaryMetaItems;
    public final String $subtitle;
    public final List $secondaryMetaItems;
    public final int $$changed;
    public final String $title;

    /**
     * The two List parameters are raw and of the same type, so primary and secondary meta items
     * must be passed in that order or they swap silently.
     */
    public ItemCardContent(
        final String title,
        final String subtitle,
        final List primaryMetaItems,
        final List secondaryMetaItems,
        final Callback2 itemCardPopUpMenuContent,
        final int changed
    ) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$primaryMetaItems = primaryMetaItems;
        this.$secondaryMetaItems = secondaryMetaItems;
        this.$itemCardPopUpMenuContent = itemCardPopUpMenuContent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final UiComposer $composer = (UiComposer) object;
        final int changed2;
        // Bit 0 is set before the flags go to updateChangedFlags, for example 12 becomes 13.
        changed2 = ComposeFlags.updateChangedFlags(this.$$changed | 1);
        ItemCard.Render(
            this.$title,
            this.$subtitle,
            this.$primaryMetaItems,
            this.$secondaryMetaItems,
            this.$itemCardPopUpMenuContent,
            $composer,
            changed2
        );
        return UnitValue.INSTANCE;
    }
}
