/*
 * Replays one of two composables that take only a composer and a changed mask, chosen by kind at
 * construction, and returns Unit.
 */
package app.consent.screen;

import app.compose3.TileRenderer;

import app.flags.ComposeFlags;

import app.functions.SuspendFunction2;

import app.media.Unit;

import app.runtime.Composer;

public final class ConsentIntLambda implements SuspendFunction2 {
    /**
     * Lambda implementation for composable content with mode-based dispatch:
     * mode=0: OnePlayerContextMenuSpacer
     * other modes: TileRenderer.renderLoading
     */
    public final int kind;
    public final int changed;

    /**
     * The first argument is the changed mask and the second the kind, the reverse of the field
     * order.
     */
    public ConsentIntLambda(int i, int kind) {
        this.kind = kind;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Both branches set bit 0 on the same mask, so 4 becomes 5; only the target differs.
        switch (kind) {
            case 0: {
                final int j = ComposeFlags.updateChangedFlags(this.changed | 1);
                OnePlayerContextMenuKt.OnePlayerContextMenuSpacer(composer, j);
                return Unit.INSTANCE;
            }
            default: {
                final int j = ComposeFlags.updateChangedFlags(this.changed | 1);
                TileRenderer.renderLoading(composer, j);
                return Unit.INSTANCE;
            }
        }
    }
}
