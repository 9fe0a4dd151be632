/*
 * Replays a PinCodeInputKt.PinCodeInput call with the stored callback and the two Boolean values.
 * invoke casts its first argument to Composer and returns Unit.INSTANCE. It sets the lowest bit of
 * flags before ComposeFlags.changedFlags and passes changed as stored.
 */
package app.carousel;

import recompose.ComposeFlags;

import runtime.Composer;

import functions.Function1;
import functions.SuspendFunction2;

import app.media.Unit;

public final class ToggleRecompose implements SuspendFunction2 {
    public final Function1 onToggle;
    /**
     * Boxed Booleans are forwarded as they are, so a null reaches PinCodeInput.
     */
    public final Boolean checked;
    public final Boolean enabled;
    public final int flags;
    public final int changed;

    public ToggleRecompose(Function1 onToggle, Boolean checked, Boolean enabled, int flags, int changed) {
        this.onToggle = onToggle;
        this.checked = checked;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        int updatedFlags = ComposeFlags.changedFlags(this.flags | 1);
        PinCodeInputKt.PinCodeInput(this.onToggle, this.checked, this.enabled, composer, updatedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
