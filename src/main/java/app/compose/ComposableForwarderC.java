/*
 * Calls StoriesAndPlayerModalInteractionHandler with the two view models held since construction
 * and the Composer passed to invoke. The boxed int argument is unboxed but not used. The flags
 * come from the stored value with its lowest bit set, passed through b_2.q.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import b2.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.navigation.NavigationViewModel;
import onePlayer.OnePlayerViewModel;

public final class ComposableForwarderC implements Function2 {

    public final int changed;

    public final OnePlayerViewModel onePlayerViewModel;

    public final NavigationViewModel navigationViewModel;

    public ComposableForwarderC(OnePlayerViewModel onePlayerViewModel, NavigationViewModel navigationViewModel, int changed) {
        this.onePlayerViewModel = onePlayerViewModel;
        this.navigationViewModel = navigationViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        // If the first argument is not a Composer, this cast throws ClassCastException before the
        // handler runs.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int updateChangedFlags = b_2.q(1 | this.changed);
        StoriesAndPlayerModalInteractionHandlerKt.StoriesAndPlayerModalInteractionHandler(this.onePlayerViewModel, this.navigationViewModel, composer, updateChangedFlags);
        return unit;
    }
}
