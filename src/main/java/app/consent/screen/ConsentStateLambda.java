/*
 * Captures a PlaceholderState and a changed mask, and on each invoke calls drawPlaceholder with
 * them on the given composer, returning Unit; the Integer argument is unboxed and ignored.
 */
package app.consent.screen;

import app.flags.ComposeFlags;

import app.functions.SuspendFunction2;

import app.layout.PlaceholderState;

import app.media.Unit;

import app.runtime.Composer;

public final class ConsentStateLambda implements SuspendFunction2 {
    public final PlaceholderState state;
    public final int changed;

    public ConsentStateLambda(PlaceholderState state, int changed) {
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Sets bit 0, so 0 is passed on as 1.
        final int j = ComposeFlags.updateChangedFlags(this.changed | 1);
        PlayerSheetKt.drawPlaceholder(this.state, composer, j);
        return Unit.INSTANCE;
    }
}
