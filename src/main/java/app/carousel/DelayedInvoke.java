/*
 * Defers a call to a two-argument callback. invoke passes the stored index, boxed as an Integer,
 * and the stored Tab to target, then returns Unit.INSTANCE, running the callback again on every
 * call.
 */
package app.carousel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelayedInvoke implements Function0<Unit> {
    public final Function2<Integer, Tab, Unit> target;
    public final int index;
    public final Tab content;

    public DelayedInvoke(Function2<Integer, Tab, Unit> target, int index, Tab content) {
        this.target = target;
        this.index = index;
        this.content = content;
    }

    @Override
    public final Unit invoke() {
        this.target.invoke(Integer.valueOf(this.index), this.content);
        return Unit.INSTANCE;
    }
}
