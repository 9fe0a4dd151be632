/*
 * Captures a modifier, a long color value and an alpha so that a composer can run drawProgressBar
 * with them again.
 */
package app.button;

import androidx.compose.ui.Modifier;
import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function2;

public final class ColorAlphaLambda implements Function2 {
    public final float alpha;
    public final int changed;
    public final int changedFlags;
    public final long color;
    public final Modifier modifier;

    public ColorAlphaLambda(Modifier modifier, long color, float alpha, int changed, int changedFlags) {
        this.modifier = modifier;
        this.color = color;
        this.alpha = alpha;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // drawProgressBar takes its parameters in a different order from the constructor: alpha
        // and both masks come first, then color, modifier and the composer. The changed mask has
        // bit 0 set, so 2 becomes 3.
        ProgressDrawables.drawProgressBar(this.alpha, b_2.updateChangedFlags(this.changed | 1), this.changedFlags, this.color, this.modifier, (Composer) $composer);
        return Unit.INSTANCE;
    }
}
