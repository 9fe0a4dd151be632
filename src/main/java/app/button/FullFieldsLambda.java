/*
 * Holds all sixteen values of a VnuButton call and replays that call with a composer. Two masks go
 * through b_2.updateChangedFlags: the first has bit 0 set and the second is passed as stored. A
 * third mask, defaultFlags, reaches VnuButton untouched.
 */
package app.button;

import androidx.compose.ui.Modifier;
import app.brush.IconSource;
import app.model.item.ThemeMode;
import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function0;
import nv.Function2;
import r0.d_2;

public final class FullFieldsLambda implements Function2 {
    public final d_2.e_2 dimens;
    /**
     * enabled is an int here, not a boolean, and is forwarded as is.
     */
    public final int enabled;
    public final int changed;
    public final int changedFlags;
    /**
     * defaultFlags is the only mask passed to VnuButton without going through
     * b_2.updateChangedFlags.
     */
    public final int defaultFlags;
    public final String id;
    public final ThemeMode model;
    public final NavSection config;
    public final IconSource leading;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final IconSource trailing;
    public final ButtonVariant shape;
    public final ItemState colors;
    public final Function0 onClick;

    public FullFieldsLambda(String id, ThemeMode model, NavSection config, IconSource leading, IconSource trailing, ButtonVariant shape, ItemState colors, Modifier modifier, String title, String subtitle, d_2.e_2 dimens, int enabled, Function0 onClick, int changed, int changedFlags, int defaultFlags) {
        this.id = id;
        this.model = model;
        this.config = config;
        this.leading = leading;
        this.trailing = trailing;
        this.shape = shape;
        this.colors = colors;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.dimens = dimens;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // Masks are passed in the order changed, changedFlags, defaultFlags. With changed = 6 and
        // changedFlags = 6, VnuButton receives updateChangedFlags(7) and updateChangedFlags(6).
        VnuButtonKt.VnuButton(this.id, this.model, this.config, this.leading, this.trailing, this.shape, this.colors, this.modifier, this.title, this.subtitle, this.dimens, this.enabled, this.onClick, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1), b_2.updateChangedFlags(this.changedFlags), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
