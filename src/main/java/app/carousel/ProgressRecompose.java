/*
 * Replays a BillboardSection.BillboardContent call with the stored state, progress and modifier.
 * invoke requires a Composer as its first argument and returns Unit.INSTANCE after the call.
 */
package app.carousel;

import androidx.compose.ui.Modifier;

import app.media.Unit;

import app.model.item.ImageBillboard2;

import recompose.ComposeFlags;

import runtime.Composer;

import functions.SuspendFunction2;

public final class ProgressRecompose implements SuspendFunction2 {
    public final ImageBillboard2 state;
    public final float progress;
    public final Modifier modifier;
    public final int flags;
    public final int changed;

    public ProgressRecompose(ImageBillboard2 state, float progress, Modifier modifier, int flags, int changed) {
        this.state = state;
        this.progress = progress;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // flags with its lowest bit set (8 becomes 9) is rewritten by ComposeFlags.changedFlags;
        // changed is forwarded as stored.
        int updatedFlags = ComposeFlags.changedFlags(this.flags | 1);
        BillboardSection.BillboardContent(this.state, this.progress, this.modifier, composer, updatedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
