/*
 * Two-argument function that calls PlayerSurface again with the given CompositionHandle,
 * forwarding its captured $$changed with the lowest bit set through
 * ComposeFlags.updateChangedFlags; the Integer argument's value is not used and the result is
 * always UnitValue.INSTANCE.
 */
package app.playback3;

import app.media.UnitValue;

import composition.CompositionHandle;

import functions.TwoArgFunction;

import recompose.ComposeFlags;

public final class ChangedFlagsLambda implements TwoArgFunction {
    public final int $$changed;

    public ChangedFlagsLambda(int i) {
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompositionHandle composer = (CompositionHandle) obj;
        ((Integer) obj2).intValue();
        PlayerSurface.PlayerSurface(composer, ComposeFlags.updateChangedFlags(this.$$changed | 1));
        return UnitValue.INSTANCE;
    }
}
