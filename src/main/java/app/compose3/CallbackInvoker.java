/*
 * Binds a one-argument callback to a fixed content entry so it can be handed around as a
 * zero-argument function; each invoke makes one call and returns Unit.
 */
package app.compose3;

import app.functions.Function0;
import app.functions.Function1;
import app.media.Unit;
import app.compose.screens.ContentItem;

/** Passes the captured item to the captured callback. */
public final class CallbackInvoker implements Function0 {

    public CallbackInvoker(Function1 callback, ContentItem.Entry item) {
        this.callback = callback;
        this.config = item;
    }

    public final Function1 callback;
    public final ContentItem.Entry config;

    @Override
    public final Object invoke() {
        // The callback's own return value is dropped.
        callback.invoke(config);
        return Unit.INSTANCE;
    }
}
