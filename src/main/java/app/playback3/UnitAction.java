/*
 * Returns a constant fixed at construction by $r8$classId: UnitValue.INSTANCE for id 0 and
 * NullMarker.INSTANCE for any other id, with no side effects.
 */
package app.playback3;

import markers.NullMarker;

import app.media.UnitValue;

import functions.NoArgFunction;

public final class UnitAction implements NoArgFunction {
    public final int $r8$classId;

    public UnitAction(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return UnitValue.INSTANCE;
            default:
                return NullMarker.INSTANCE;
        }
    }
}
