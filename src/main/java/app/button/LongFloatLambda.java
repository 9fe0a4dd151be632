/*
 * Replays ProgressDrawables.drawColoredBox with a captured long color and a float size, adding
 * only the composer and one mask.
 */
package app.button;

import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function2;

public final class LongFloatLambda implements Function2 {
    public final long color;
    public final int changed;
    public final float size;

    public LongFloatLambda(long color, float size, int changed) {
        this.color = color;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // There is no second mask here; changed has bit 0 set, so 4 becomes 5.
        ProgressDrawables.drawColoredBox(this.color, this.size, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
