/*
 * Captures a modifier, a flag, a changed mask and an index, and re-calls ShimmerRow with them on
 * each invoke, returning Unit; the Integer argument is unboxed and dropped.
 */
package app.compose.lambda;

import androidx.compose.ui.f_2;

import app.flags.ComposeFlags;

import app.functions.SuspendFunction2;

import app.media.Unit;

import app.runtime.Composer;

/**
 * Composable lambda that calls ShimmerRow with a modifier, a flag, changed flags and an index.
 */
public final class ComposeModifierLambda implements SuspendFunction2 {
    public final f_2 modifier;
    public final boolean enabled;
    public final int changed;
    public final int index;

    /**
     * pos is stored as changed, changed as index and data as enabled.
     */
    public ComposeModifierLambda(int pos, int changed, f_2 modifier, boolean data) {
        this.modifier = modifier;
        this.enabled = data;
        this.changed = pos;
        this.index = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        final int j = ComposeFlags.updateChangedFlags(this.changed | 1);
        final f_2 modifier = this.modifier;
        final boolean b = this.enabled;
        // The updated mask goes first and the flag last in ShimmerRow's argument list.
        ShimmerRowComposable.ShimmerRow(j, index, modifier, composer, b);
        return Unit.INSTANCE;
    }
}
