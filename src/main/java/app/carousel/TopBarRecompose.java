/*
 * Replays a MenuItemContentKt.ItemContent call with the stored MenuItem, enabled flag, subtitle
 * and modifier. invoke needs a Composer as its first argument and returns Unit.INSTANCE after the
 * call.
 */
package app.carousel;

import androidx.compose.ui.Modifier;

import app.media.Unit;

import recompose.ComposeFlags;

import runtime.Composer;

import functions.SuspendFunction2;

public final class TopBarRecompose implements SuspendFunction2 {
    public final MenuItem title;
    public final boolean enabled;
    public final String subtitle;
    public final Modifier modifier;
    public final int flags;
    public final int changed;

    public TopBarRecompose(MenuItem title, boolean enabled, String subtitle, Modifier modifier, int flags, int changed) {
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Only flags is changed, by setting its lowest bit before ComposeFlags.changedFlags, so 0
        // becomes 1; changed is passed as stored.
        int updatedFlags = ComposeFlags.changedFlags(this.flags | 1);
        MenuItemContentKt.ItemContent(this.title, this.enabled, this.subtitle, this.modifier, composer, updatedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
