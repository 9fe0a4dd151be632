/*
 * Replays either ScribbleAtom.scribble or MediaRouteButton, chosen by a kind the caller passes
 * into the constructor. Only the composer and a single changed mask are added on each call.
 */
package app.button;

import androidx.compose.ui.Modifier;
import app.navigation.NavigationHeaderKt;
import app.media.Unit;
import b2.b_2;
import cast.CastRouteController;
import f1.Composer;
import nv.Function2;

public final class KindTargetLambda implements Function2 {
    public final Object target;
    public final int changed;
    public final int $kind;

    /**
     * kind is taken as given: 0 means target must be a Modifier, and any other value means target
     * must be a CastRouteController.
     */
    public KindTargetLambda(int changed, int kind, Object target) {
        this.$kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Java matches case labels regardless of where default is written, so kind 0 reaches the
        // scribble call even though default comes first.
        switch (this.$kind) {
            default:
                ((Integer) $changed).intValue();
                // changed has bit 0 set in both branches, so 2 becomes 3.
                NavigationHeaderKt.MediaRouteButton((CastRouteController) this.target, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 0:
                ((Integer) $changed).intValue();
                ScribbleAtom.scribble((Modifier) this.target, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
