/*
 * Captures a flag, a changed mask and an index, and on each invoke re-calls ShimmerSection with
 * them on the given Composer, returning Unit; the Integer second argument is unboxed and ignored.
 */
package app.compose.lambda;

import app.flags.ComposeFlags;

import app.functions.SuspendFunction2;

import app.media.Unit;

import app.runtime.Composer;

/**
 * Composable lambda that calls ShimmerSection with a flag, changed flags and an index.
 */
public final class ComposeFlagIndexLambda implements SuspendFunction2 {
    public final boolean enabled;
    public final int changed;
    public final int index;

    public ComposeFlagIndexLambda(int changed, int index, boolean enabled) {
        this.enabled = enabled;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 is forced on before the update, so a stored mask of 4 goes in as 5.
        final int j = ComposeFlags.updateChangedFlags(this.changed | 1);
        ShimmerSectionKt.ShimmerSection(this.enabled, composer, j, this.index);
        return Unit.INSTANCE;
    }
}
