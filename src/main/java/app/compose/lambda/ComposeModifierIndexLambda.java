/*
 * Captures a modifier, a changed mask and an index, and re-runs ShimmerWidth with them on the
 * composer passed to invoke, returning Unit.
 */
package app.compose.lambda;

import androidx.compose.ui.f_2;

import app.flags.ComposeFlags;

import app.functions.SuspendFunction2;

import app.media.Unit;

import app.runtime.Composer;

/**
 * Composable lambda that calls ShimmerWidth with a modifier, changed flags and an index.
 */
public final class ComposeModifierIndexLambda implements SuspendFunction2 {
    public final f_2 modifier;
    public final int changed;
    public final int index;

    /**
     * The second argument i is stored as changed, and the third, named changed, is stored as
     * index.
     */
    public ComposeModifierIndexLambda(f_2 modifier, int i, int changed) {
        this.modifier = modifier;
        this.changed = i;
        this.index = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 is set, so a stored mask of 2 becomes 3 before the update.
        final int j = ComposeFlags.updateChangedFlags(this.changed | 1);
        final f_2 modifier = this.modifier;
        ShimmerWidthKt.ShimmerWidth(modifier, composer, j, this.index);
        return Unit.INSTANCE;
    }
}
