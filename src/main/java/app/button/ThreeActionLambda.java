/*
 * Replays SliderKt.slider with a captured modifier, width, height, enabled flag and three
 * one-argument callbacks when a composer invokes this object.
 */
package app.button;

import androidx.compose.ui.Modifier;
import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function1;
import nv.Function2;

public final class ThreeActionLambda implements Function2 {
    public final int changed;
    public final int changedFlags;
    public final boolean enabled;
    public final float height;
    /**
     * onFirst, onSecond and onThird share the Function1 type, so only their order tells slider
     * which is which.
     */
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final Modifier modifier;
    public final float width;

    public ThreeActionLambda(Modifier modifier, float width, float height, boolean enabled, Function1 onFirst, Function1 onSecond, Function1 onThird, int changed, int changedFlags) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // The callbacks are forwarded, not called. changed gets bit 0 set, so 2 becomes 3, and
        // changedFlags is unchanged.
        SliderKt.slider(this.modifier, this.width, this.height, this.enabled, this.onFirst, this.onSecond, this.onThird, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
