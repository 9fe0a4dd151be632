/*
 * Captures all arguments of an OnePlayerMiniPlayer call except the composer and replays it on each
 * invoke, returning Unit.
 */
package app.consent.screen;

import app.flags.ComposeFlags;

import app.functions.Function0;
import app.functions.SuspendFunction2;

import app.media.Unit;

import app.model.item.ContentType;

import app.runtime.Composer;

public final class ConsentFlagLambda implements SuspendFunction2 {
    public final boolean enabled;
    public final PlaybackState state;
    public final ContentType config;
    public final boolean visible;
    public final Function0 onAccept;
    public final Function0 onReject;
    public final int changed;
    public final int index;

    /**
     * Stores each argument in the field of the same name; they reach OnePlayerMiniPlayer in
     * constructor order, with the composer and updated mask placed before index.
     */
    public ConsentFlagLambda(boolean enabled, PlaybackState state, ContentType config, boolean visible, Function0 onAccept, Function0 onReject, int changed, int index) {
        this.enabled = enabled;
        this.state = state;
        this.config = config;
        this.visible = visible;
        this.onAccept = onAccept;
        this.onReject = onReject;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Sets bit 0 before the update, so a stored mask of 2 is passed on as 3; index is not
        // updated.
        final int j = ComposeFlags.updateChangedFlags(this.changed | 1);
        OnePlayerMiniPlayerKt.OnePlayerMiniPlayer(enabled, state, config, visible, onAccept, onReject, composer, j, index);
        return Unit.INSTANCE;
    }
}
