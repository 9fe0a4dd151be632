/*
 * Binds a one-argument callback to a fixed video item so it can run as a zero-argument function;
 * the callback gets the whole item, and its result is dropped in favour of Unit.
 */
package app.compose3;

import app.functions.Function0;
import app.functions.Function1;
import app.media.Unit;
import app.compose.screens.ContentItem;

/** Passes the captured video item to the captured callback. */
public final class ClickInvoker implements Function0 {

    public ClickInvoker(Function1 callback, ContentItem.Video holder) {
        this.callback = callback;
        this.holder = holder;
    }

    public final Function1 callback;
    public final ContentItem.Video holder;

    @Override
    public final Object invoke() {
        callback.invoke(holder);
        return Unit.INSTANCE;
    }
}
