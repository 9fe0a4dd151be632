/*
 * Holds the repository, the coroutine scope and four nullable state flows, one each for the
 * favorite, receive-notifications, finish and list-delete buttons, carrying the latest result of
 * that button's request.
 */
package actionbuttons

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.repository.ActionsRepository

class ActionButtonsState(
    val repository: ActionsRepository,
    val uiScope: CoroutineScope,
) {
    /** The scope the button requests run in: the composition's scope. */
    val scope: CoroutineScope get() = uiScope

    /**
     * Each flow starts at null, meaning there is no result yet, and the click handler then falls
     * back to the item's own active flag. Request code writes the mutable flows,
     * ClearActionButtonsEffect resets them, and readers use the read-only views.
     */
    val mutableFavorite: MutableStateFlow<ActionData?> = MutableStateFlow(null)
    val favorite: StateFlow<ActionData?> = mutableFavorite.asStateFlow()

    val mutableReceiveNotifications: MutableStateFlow<ActionData?> = MutableStateFlow(null)
    val receiveNotifications: StateFlow<ActionData?> = mutableReceiveNotifications.asStateFlow()

    val mutableFinish: MutableStateFlow<ActionData?> = MutableStateFlow(null)
    val finish: StateFlow<ActionData?> = mutableFinish.asStateFlow()

    val mutableListDelete: MutableStateFlow<ListDeleteActionData?> = MutableStateFlow(null)
    val listDelete: StateFlow<ListDeleteActionData?> = mutableListDelete.asStateFlow()
}
