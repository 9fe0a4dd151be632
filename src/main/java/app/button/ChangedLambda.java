package app.button;

import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function2;

/**
 * Replays InsetSpacer, which takes nothing but the composer and one flag word, with bit 0 always
 * set.
 */
public final class ChangedLambda implements Function2 {
    public final int changed;

    public ChangedLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        InsetSpacerKt.InsetSpacer((Composer) $composer, b_2.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
