/*
 * Captures two booleans, the channel picker items and a changed mask, and replays
 * showChannelPicker with them on each invoke, returning Unit.
 */
package app.compose.lambda;

import app.flags.ComposeFlags;

import app.functions.SuspendFunction2;

import app.media.Unit;

import app.runtime.ChannelPickerItems;
import app.runtime.Composer;

public final class ComposeFlagsLambda implements SuspendFunction2 {
    public final boolean shimmering;
    public final boolean autoPlay;
    public final ChannelPickerItems state;
    public final int changed;

    /**
     * The first argument is stored as shimmering and the second as autoPlay, and they reach
     * showChannelPicker in that order.
     */
    public ComposeFlagsLambda(boolean autoPlay, boolean config, ChannelPickerItems state, int changed) {
        this.shimmering = autoPlay;
        this.autoPlay = config;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Sets bit 0 before the update, so a stored 0 is passed on as 1.
        final int j = ComposeFlags.updateChangedFlags(this.changed | 1);
        ChannelPickerLayout.showChannelPicker(this.shimmering, this.autoPlay, this.state, composer, j);
        return Unit.INSTANCE;
    }
}
