/*
 * Replays PlayPauseButton with a captured enabled flag, stroke width, PlayState and modifier when
 * a composer invokes this object.
 */
package app.button;

import androidx.compose.ui.Modifier;
import app.model.item.PlayState;
import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function2;

public final class EnabledStrokeLambda implements Function2 {
    public final boolean enabled;
    public final int changed;
    public final int changedFlags;
    public final Modifier modifier;
    public final float strokeWidth;
    public final PlayState shape;

    /**
     * Parameters arrive in the same order in which invoke passes them on, so each field maps one
     * to one onto PlayPauseButton's arguments.
     */
    public EnabledStrokeLambda(boolean enabled, float strokeWidth, PlayState shape, Modifier modifier, int changed, int changedFlags) {
        this.enabled = enabled;
        this.strokeWidth = strokeWidth;
        this.shape = shape;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // Only changed is adjusted: bit 0 is set, so 10 becomes 11, and changedFlags is passed as
        // stored.
        PlayPauseButtonKt.PlayPauseButton(this.enabled, this.strokeWidth, this.shape, this.modifier, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
