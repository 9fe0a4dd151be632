/*
 * Wraps one video item so its action can be fired later as a zero-argument function. The callback
 * is looked up through the holder's data each time invoke runs, not stored at construction.
 */
package app.compose3;

import app.functions.Function0;
import app.media.Unit;
import app.compose.screens.UiItem;

/** Runs the item's action callback, if one is set; both modes do the same. */
public final class ActionInvoker implements Function0 {

    /**
     * Picks the switch branch in invoke; any value other than 0 takes the default branch.
     */
    public final int mode;

    public ActionInvoker(UiItem.Video holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    public final UiItem.Video holder;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // A null callback is skipped, and Unit is still returned.
                Function0<Unit> action = holder.data.actions.onAction;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0<Unit> action = holder.data.actions.onAction;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
