/*
 * Turns a float state value into an integer step index and reports it through a one-argument
 * callback, then returns UnitValue.INSTANCE.
 */
package content;

import runtime.StateHolder;
import callbacks.Callback0;
import callbacks.Callback1;
import support.UnitValue;

// Reports the held value divided by the step, truncated to an int.
public final class StepValueCallback implements Callback0 {
    public final StateHolder $state;
    public final float $step;
    public final Callback1 $onValueChange$outer;

    public StepValueCallback(final StateHolder state, final float step, final Callback1 onValueChange) {
        this.$state = state;
        this.$step = step;
        this.$onValueChange$outer = onValueChange;
    }

    @Override
    public final Object invoke() {
        final Integer intValue;
        // The held value must be a Number. The quotient is truncated toward zero: 2.5 / 0.5 gives
        // 5, 1.9 / 1 gives 1, and a step of 0 with a positive value yields Integer.MAX_VALUE.
        intValue = (int) (((Number) this.$state.getValue()).floatValue() / this.$step);
        this.$onValueChange$outer.invoke(intValue);
        return UnitValue.INSTANCE;
    }
}
