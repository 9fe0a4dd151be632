/*
 * Replays a PinCodeInputKt.PinCodeField call from stored arguments, acting as a SuspendFunction2
 * whose first argument must be a Composer. invoke forwards the values in constructor order and
 * then returns Unit.INSTANCE: the modifier, the boolean and the Boolean, both strings, the two
 * one-argument callbacks and the no-argument content.
 */
package app.carousel;

import androidx.compose.ui.Modifier;

import recompose.ComposeFlags;

import runtime.Composer;

import functions.Function0;
import functions.Function1;
import functions.SuspendFunction2;

import app.media.Unit;

public final class PlayerRecompose implements SuspendFunction2 {
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Boxed, unlike enabled, so it can hold null, and it is handed on without unboxing.
     */
    public final Boolean selected;
    public final String title;
    public final String subtitle;
    public final Function1 onPlay;
    public final Function1 onStop;
    public final Function0 content;
    public final int flags;
    public final int changed;

    public PlayerRecompose(Modifier modifier, boolean enabled, Boolean selected, String title, String subtitle, Function1 onPlay, Function1 onStop, Function0 content, int flags, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.onPlay = onPlay;
        this.onStop = onStop;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Only flags gets its lowest bit set and goes through ComposeFlags.changedFlags, so 2
        // becomes 3; changed is forwarded untouched.
        int updatedFlags = ComposeFlags.changedFlags(this.flags | 1);
        PinCodeInputKt.PinCodeField(this.modifier, this.enabled, this.selected, this.title, this.subtitle, this.onPlay, this.onStop, this.content, composer, updatedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
