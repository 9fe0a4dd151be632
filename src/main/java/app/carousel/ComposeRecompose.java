/*
 * Replays a VnuChannelPicker call with the arguments it captured. It acts as a SuspendFunction2
 * that receives a Composer and an Integer. The constructor stores every argument as given. invoke
 * casts the first argument to Composer and passes it along with the stored values.
 */
package app.carousel;

import androidx.compose.ui.Modifier;

import app.media.Unit;

import recompose.ComposeFlags;

import runtime.Composer;

import java.util.List;

import functions.Function1;
import functions.SuspendFunction2;

public final class ComposeRecompose implements SuspendFunction2 {
    public final Modifier modifier;
    public final List items;
    public final int index;
    public final Function1 onSelect;
    public final Function1 onBack;
    public final int flags;
    public final int changed;

    public ComposeRecompose(Modifier modifier, List items, int index, Function1 onSelect, Function1 onBack, int flags, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.index = index;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The lowest bit of flags is set before ComposeFlags.changedFlags rewrites it, so flags 4
        // becomes 5; changed is forwarded as stored.
        int updatedFlags = ComposeFlags.changedFlags(this.flags | 1);
        VnuChannelPickerKt.VnuChannelPicker(this.modifier, this.items, this.index, this.onSelect, this.onBack, composer, updatedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
