/*
 * Wraps a Callback0 so that running it yields UnitValue.INSTANCE, whatever the wrapped callback
 * returned.
 */
package content;

import callbacks.Callback0;
import support.UnitValue;

public final class InvokeThenUnit implements Callback0 {
    public final int classId;
    public final Callback0 $onAction$outer;

    public InvokeThenUnit(final Callback0 onAction, final int classId) {
        this.classId = classId;
        this.$onAction$outer = onAction;
    }

    @Override
    public final Object invoke() {
        // Both branches call the stored callback once and return UnitValue.INSTANCE, so classId
        // does not change the outcome.
        switch (this.classId) {
            case 0: {
                this.$onAction$outer.invoke();
                return UnitValue.INSTANCE;
            }
            default: {
                this.$onAction$outer.invoke();
                return UnitValue.INSTANCE;
            }
        }
    }
}
