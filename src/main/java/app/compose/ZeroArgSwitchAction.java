/*
 * Sends one fixed action to a callback when run. Variant 0 sends StoryInteraction.LoginKid, and
 * any other variant sends a new PageAction.NavigateBack built with 0.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.navigation.PageAction;

public final class ZeroArgSwitchAction implements Function0 {

    // Selects which action is passed to the callback.
    public final int variant;

    public final Function1 callback;

    public ZeroArgSwitchAction(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.callback.invoke(StoryInteraction.LoginKid.INSTANCE);
                return unit;
            default:
                // A new NavigateBack object is created on each run, whereas branch 0 passes the
                // shared LoginKid instance.
                this.callback.invoke(new PageAction.NavigateBack(0));
                return unit;
        }
    }
}
