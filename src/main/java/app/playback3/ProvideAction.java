/*
 * Returns a value chosen by $r8$classId on each call: id 0 creates a fresh AodPlaylistUseCase
 * every time, id 1 gives UnitValue.INSTANCE, and any other id gives EmptyMarker.INSTANCE.
 */
package app.playback3;

import markers.EmptyMarker;

import app.media.UnitValue;

import functions.NoArgFunction;

public final class ProvideAction implements NoArgFunction {
    public final int $r8$classId;

    public ProvideAction(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return new AodPlaylistUseCase();
            case 1:
                return UnitValue.INSTANCE;
            default:
                return EmptyMarker.INSTANCE;
        }
    }
}
