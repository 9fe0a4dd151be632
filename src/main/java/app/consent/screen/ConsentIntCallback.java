/*
 * Binds a fixed int to a one-argument listener so it can be called with no arguments; each invoke
 * passes gap, boxed, to the listener and returns Unit.
 */
package app.consent.screen;

import app.functions.Function0;
import app.functions.Function1;

import app.media.Unit;

public final class ConsentIntCallback implements Function0 {
    public final Function1 listener;
    public final int gap;

    public ConsentIntCallback(int gap, Function1 listener) {
        this.listener = listener;
        this.gap = gap;
    }

    @Override
    public final Object invoke() {
        this.listener.invoke(gap);
        return Unit.INSTANCE;
    }
}
