/*
 * Reacts to a list-delete result. isActive closes the options menu and isPageRefresh reloads the
 * screen, in that order, and both can fire. A null value does nothing.
 */
package actionbuttons

import androidx.compose.runtime.State
import app.common.GlobalActions
import app.common.PendingAction

class RememberActionButtonsEffect(
    private val actionDataState: State<ListDeleteActionData?>,
    private val actionHandler: GlobalActions,
) {
    suspend fun run() {
        actionDataState.value?.run {
            if (this.isActive)
                actionHandler.handleIntent(intent = PendingAction.CloseOptionsMenu)
        }
        actionDataState.value?.run {
            if (this.isPageRefresh)
                actionHandler.handleIntent(intent = PendingAction.ReloadScreen)
        }
    }
}
