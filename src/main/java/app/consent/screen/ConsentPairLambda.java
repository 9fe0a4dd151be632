/*
 * Captures a modifier, sheet state, two composable slots, a changed mask and an index, and replays
 * miniPlayerBar with them on the composer passed to invoke, returning Unit.
 */
package app.consent.screen;

import androidx.compose.ui.f_2;

import app.draggable.DraggableSheetState;

import app.flags.ComposeFlags;

import app.functions.SuspendFunction2;

import app.media.Unit;

import app.runtime.Composer;

public final class ConsentPairLambda implements SuspendFunction2 {
    public final f_2 modifier;
    public final DraggableSheetState config;
    public final SuspendFunction2 first;
    public final SuspendFunction2 second;
    public final int changed;
    public final int index;

    /**
     * first and second reach miniPlayerBar in that order, so swapping them at construction swaps
     * the two slots.
     */
    public ConsentPairLambda(f_2 modifier, DraggableSheetState config, SuspendFunction2 first, SuspendFunction2 second, int changed, int index) {
        this.modifier = modifier;
        this.config = config;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 is set, so 0 becomes 1; index passes through unchanged.
        final int j = ComposeFlags.updateChangedFlags(this.changed | 1);
        MiniPlayerBarKt.miniPlayerBar(modifier, config, first, second, composer, j, index);
        return Unit.INSTANCE;
    }
}
