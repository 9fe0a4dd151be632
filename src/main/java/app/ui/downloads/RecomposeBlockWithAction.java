/*
 * Replays a DownloadsScreenKt.DownloadItemRow call with the stored AudioDownloadItem and two
 * no-argument callbacks. invoke expects a Composer first and returns Unit.INSTANCE after the call.
 */
package app.ui.downloads;

import app.media.Unit;

import recompose.ComposeFlags;

import runtime.Composer;

import functions.Function0;
import functions.SuspendFunction2;

public final class RecomposeBlockWithAction implements SuspendFunction2 {
    public final DownloadsViewModel.AudioDownloadItem action;
    public final Function0 content;
    public final Function0 footer;
    public final int flags;
    public final int changed;

    public RecomposeBlockWithAction(DownloadsViewModel.AudioDownloadItem action, Function0 content, Function0 footer, int flags, int changed) {
        this.action = action;
        this.content = content;
        this.footer = footer;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The lowest bit of flags is set before ComposeFlags.changedFlags, so 4 becomes 5, while
        // changed is forwarded unchanged.
        int updatedFlags = ComposeFlags.changedFlags(this.flags | 1);
        DownloadsScreenKt.DownloadItemRow(this.action, this.content, this.footer, composer, updatedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
