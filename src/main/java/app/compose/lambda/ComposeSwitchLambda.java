/*
 * One class serves two composable call sites, chosen by the mode fixed at construction; each
 * branch casts the stored payload to the type its target needs and passes the updated changed
 * mask. A payload of the wrong type for the mode throws ClassCastException when invoke runs, not
 * at construction.
 */
package app.compose.lambda;

import app.flags.ComposeFlags;

import app.functions.SuspendFunction2;

import app.media.Unit;

import app.runtime.Composer;

import app.sheet.ActionsMenuKt;
import app.sheet.MenuItem;

/**
 * Lambda that switches between HeaderWithContent and ActionsMenu based on int flag.
 * When 0: invokes HeaderWithContent(payload, composer, changed)
 * Otherwise: invokes ActionsMenuKt.renderActionsMenu(payload, composer, changed)
 */
public final class ComposeSwitchLambda implements SuspendFunction2 {
    public final int mode;
    public final Object payload;
    public final int changed;

    /**
     * Argument order differs from field order: changed comes first, then mode, then payload.
     */
    public ComposeSwitchLambda(int changed, int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Any mode other than 0, negatives included, takes the menu branch.
        switch (mode) {
            case 0: {
                SuspendFunction2 header = (SuspendFunction2) payload;
                Composer composerLocal = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Both branches set bit 0 on the same stored mask, so a stored 8 becomes 9.
                int changedLocal = ComposeFlags.updateChangedFlags(this.changed | 1);
                HeaderComposable.HeaderWithContent(header, composerLocal, changedLocal);
                return Unit.INSTANCE;
            }
            default: {
                MenuItem.ActionsMenuItem menu = (MenuItem.ActionsMenuItem) payload;
                Composer composerLocal = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int changedLocal = ComposeFlags.updateChangedFlags(this.changed | 1);
                ActionsMenuKt.renderActionsMenu(menu, composerLocal, changedLocal);
                return Unit.INSTANCE;
            }
        }
    }
}
