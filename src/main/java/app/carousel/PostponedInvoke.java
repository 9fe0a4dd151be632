/*
 * Defers a call to a SuspendFunction2. invoke calls target directly with the boxed index and the
 * stored Tab, without starting a coroutine, and returns Unit.INSTANCE whatever target returns.
 */
package app.carousel;

import app.media.Unit;

import functions.SuspendFunction2;
import functions.Function0;

public final class PostponedInvoke implements Function0 {
    public final SuspendFunction2 target;
    public final int index;
    public final Tab content;

    public PostponedInvoke(SuspendFunction2 target, int index, Tab content) {
        this.target = target;
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        this.target.invoke(Integer.valueOf(this.index), this.content);
        return Unit.INSTANCE;
    }
}
