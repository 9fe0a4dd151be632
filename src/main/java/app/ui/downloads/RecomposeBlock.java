/*
 * Replays a DownloadsScreenKt.DownloadsScreen call for the stored DownloadsViewModel. invoke casts
 * its first argument to Composer and returns Unit.INSTANCE. It sets the lowest bit of flags before
 * ComposeFlags.changedFlags (2 becomes 3) and forwards changed as stored.
 */
package app.ui.downloads;

import app.media.Unit;

import recompose.ComposeFlags;

import runtime.Composer;

import functions.SuspendFunction2;

public final class RecomposeBlock implements SuspendFunction2 {
    public final DownloadsViewModel state;
    public final int flags;
    public final int changed;

    public RecomposeBlock(DownloadsViewModel state, int flags, int changed) {
        this.state = state;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        int updatedFlags = ComposeFlags.changedFlags(this.flags | 1);
        DownloadsScreenKt.DownloadsScreen(this.state, composer, updatedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
