/*
 * Holds a content slot and a changed mask, and on each invoke passes the slot to
 * OnePlayerTabBarWrapper on the given composer, returning Unit.
 */
package app.consent.screen;

import app.flags.ComposeFlags;

import app.functions.SuspendFunction2;

import app.media.Unit;

import app.runtime.Composer;

/**
 * Lambda that wraps the content composable into OnePlayerTabBarWrapper.
 */
public final class ConsentSlotLambda implements SuspendFunction2 {
    public final SuspendFunction2 content;
    public final int changed;

    public ConsentSlotLambda(SuspendFunction2 content, int changed) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 is set before the update, so a stored 2 reaches the wrapper's update as 3.
        final int j = ComposeFlags.updateChangedFlags(this.changed | 1);
        OnePlayerTabBarWrapperKt.OnePlayerTabBarWrapper(content, composer, j);
        return Unit.INSTANCE;
    }
}
