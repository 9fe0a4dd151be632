/*
 * Holds the arguments of one swipeRefreshIndicator call so that a composer can run the same call
 * again. invoke casts its first argument to the composer and passes each captured value back
 * unchanged, except the changed mask, which has its low bit set first.
 */
package app.button;

import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function0;
import nv.Function2;
import ok.k_2;

public final class ActionFlagLambda implements Function2 {
    public final int changed;
    public final int changedFlags;
    public final Function2 content;
    public final boolean enabled;
    public final Function0 onClick;
    public final k_2 scope;

    public ActionFlagLambda(k_2 scope, Function0 onClick, boolean enabled, Function2 content, int changed, int changedFlags) {
        this.scope = scope;
        this.onClick = onClick;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // changed | 1 sets bit 0, so a mask of 6 becomes 7 and a mask of 7 stays 7; changedFlags
        // goes through unchanged.
        SwipeRefreshIndicatorKt.swipeRefreshIndicator(this.scope, this.onClick, this.enabled, this.content, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
