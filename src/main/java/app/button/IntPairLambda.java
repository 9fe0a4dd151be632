/*
 * Replays DurationDisplay with a captured int value and a changed mask.
 */
package app.button;

import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function2;

public final class IntPairLambda implements Function2 {
    public final int second;
    public final int first;

    public IntPairLambda(int second, int first) {
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // The field named first is the mask and gets bit 0 set, so 2 becomes 3. second is passed
        // as DurationDisplay's first argument.
        CountdownKt.DurationDisplay(this.second, b_2.updateChangedFlags(this.first | 1), (Composer) $composer);
        return Unit.INSTANCE;
    }
}
