/*
 * Replays a ScrollableLayoutKt.ScrollableContent call with the stored list state, ImageBillboard2,
 * size and three-argument callback. It keeps a single flags value and no changed value, so invoke
 * passes just one flags argument after the Composer.
 */
package app.carousel;

import app.media.Unit;

import recompose.ComposeFlags;

import runtime.Composer;

import app.model.item.ImageBillboard2;

import functions.Function3;
import functions.SuspendFunction2;

import androidx.compose.foundation.lazy.LazyListState;

public final class SliderRecompose implements SuspendFunction2 {
    public final LazyListState state;
    public final ImageBillboard2 colors;
    public final float size;
    public final Function3 onChange;
    public final int flags;

    public SliderRecompose(LazyListState state, ImageBillboard2 colors, float size, Function3 onChange, int flags) {
        this.state = state;
        this.colors = colors;
        this.size = size;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The lowest bit is set before ComposeFlags.changedFlags, so flags 6 becomes 7.
        int updatedFlags = ComposeFlags.changedFlags(this.flags | 1);
        ScrollableLayoutKt.ScrollableContent(this.state, this.colors, this.size, this.onChange, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
