/*
 * Returns a fixed value chosen by classId: UnitValue.INSTANCE for 0 and DefaultValues.EMPTY for
 * any other number.
 */
package content;

import callbacks.Callback0;
import defaults.DefaultValues;
import support.UnitValue;

public final class UnitOrValue implements Callback0 {
    public final int classId;

    public UnitOrValue(final int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Placing default first does not affect matching, so 0 still takes its own case.
        switch (this.classId) {
            default: {
                result = DefaultValues.EMPTY;
                break;
            }
            case 0: {
                result = UnitValue.INSTANCE;
                break;
            }
        }
        return result;
    }
}
