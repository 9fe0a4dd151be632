/*
 * Replays VnuButtonAnimation with a captured NavSection and ItemState when a composer invokes this
 * object.
 */
package app.button;

import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function2;

public final class ConfigChangedLambda implements Function2 {
    public final NavSection config;
    public final ItemState shape;
    public final int changed;

    public ConfigChangedLambda(NavSection config, ItemState shape, int changed) {
        this.config = config;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // There is only one mask here; it goes through b_2.updateChangedFlags after bit 0 is set,
        // so 8 becomes 9.
        VnuButtonKt.VnuButtonAnimation(this.config, this.shape, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
