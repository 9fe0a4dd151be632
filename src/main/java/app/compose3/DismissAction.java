/*
 * Fires the dismiss callback of one content item, passing it the data of a separate program item
 * rather than the holder itself.
 */
package app.compose3;

import app.functions.Function0;
import app.functions.Function1;
import app.media.Unit;
import app.compose.screens.ContentItem;
import app.compose.screens.UiItem;

/** Passes the item's content to the dismiss callback, if one is set. */
public final class DismissAction implements Function0 {
    public final ContentItem.MetaContentItem holder;
    public final UiItem.Program item;

    public DismissAction(ContentItem.MetaContentItem holder, UiItem.Program item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Looked up on each invoke; if no callback is set, nothing runs and Unit is returned.
        Function1<ContentItem, Unit> onDismiss = holder.getActions().onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke(item.data);
        }
        return Unit.INSTANCE;
    }
}
