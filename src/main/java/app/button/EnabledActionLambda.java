/*
 * Keeps the arguments of one checkbox call, an enabled flag, a one-argument callback and a
 * modifier, and replays them with a composer.
 */
package app.button;

import androidx.compose.ui.Modifier;
import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function1;
import nv.Function2;

public final class EnabledActionLambda implements Function2 {
    public final boolean enabled;
    public final int changed;
    public final int changedFlags;
    public final Function1 onClick;
    public final Modifier modifier;

    public EnabledActionLambda(boolean enabled, Function1 onClick, Modifier modifier, int changed, int changedFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // The callback is forwarded to checkbox, not called here. changedFlags passes unchanged,
        // while changed has bit 0 set, so 0 becomes 1.
        CheckboxKt.checkbox(this.enabled, this.onClick, this.modifier, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
