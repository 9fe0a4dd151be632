/*
 * Captures a flag, a modifier, a changed mask and an index, and re-calls ShimmerBar with them on
 * each invoke, returning Unit.
 */
package app.compose.lambda;

import androidx.compose.ui.f_2;

import app.flags.ComposeFlags;

import app.functions.SuspendFunction2;

import app.media.Unit;

import app.runtime.Composer;

/**
 * Lambda for ShimmerBar composable: modifier + changed flags + index
 */
public final class ComposeModifierFlagsLambda implements SuspendFunction2 {
    public final boolean enabled;
    public final f_2 modifier;
    public final int changed;
    public final int index;

    /**
     * Arguments map by position, not by name: pos becomes changed, changed becomes index and data
     * becomes enabled.
     */
    public ComposeModifierFlagsLambda(int pos, int changed, f_2 modifier, boolean data) {
        this.enabled = data;
        this.modifier = modifier;
        this.changed = pos;
        this.index = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int j = ComposeFlags.updateChangedFlags(this.changed | 1);
        boolean z = this.enabled;
        f_2 modifier = this.modifier;
        // ShimmerBar takes the updated mask first, then index, modifier and composer, and the flag
        // last.
        ShimmerBarComposable.ShimmerBar(j, index, modifier, composer, z);
        return Unit.INSTANCE;
    }
}
