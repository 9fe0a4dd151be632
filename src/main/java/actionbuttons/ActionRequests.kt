package actionbuttons

import app.common.GlobalActions
import app.common.ScreenEvent
import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.data.models.ActionItem
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.FavoriteActionInput
import be.zaltator.vrtnu.data.models.FinishActionInput
import be.zaltator.vrtnu.data.models.ListDeleteActionInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets the favorite [uid] to [isActive] and keeps the answer as the button's state. When the
 * answer asks for it, the page is refreshed so lists of favorites follow.
 */
internal class FavoriteRequest(
    private val state: ActionButtonsState,
    private val uid: String,
    private val isActive: Boolean,
    private val actionHandler: GlobalActions,
) {
    suspend fun run() {
        val response = withContext(Dispatchers.IO) {
            state.repository.setFavorite(FavoriteActionInput(uid, null, isActive))
        }
        // Failures leave the button as it was.
        if (response is ApiResponse.Success) {
            state.mutableFavorite.value = response.body.toActionData(isActive)
            refreshIfAsked(response.body, actionHandler)
        }
    }
}

/** Marks [itemUid] as finished ([isChecked]) or not, and keeps the answer as the button's state. */
internal class FinishActionContinuation(
    private val state: ActionButtonsState,
    private val itemUid: String,
    private val isChecked: Boolean,
    private val actionHandler: GlobalActions,
) {
    suspend fun run() {
        val response = withContext(Dispatchers.IO) {
            state.repository.setFinishActionItem(FinishActionInput(itemUid))
        }
        if (response is ApiResponse.Success) {
            state.mutableFinish.value = response.body.toActionData(isChecked)
            refreshIfAsked(response.body, actionHandler)
        }
    }
}

/**
 * Deletes item [uuid] from the list [listName]. The result is kept in the state, from which
 * ActionButtons hands it on; a page refresh the answer asks for is sent at once.
 */
internal class DeleteListItemContinuation(
    private val state: ActionButtonsState,
    private val uuid: String,
    private val listName: String,
    private val actionHandler: GlobalActions,
    private val actionItem: ActionItem,
) {
    suspend fun run() {
        val response = withContext(Dispatchers.IO) {
            state.repository.deleteListItem(ListDeleteActionInput(listName, uuid))
        }
        if (response is ApiResponse.Success) {
            // A missing answer counts as the item's own flag.
            state.mutableListDelete.value = ListDeleteActionData(
                isActive = response.body?.active ?: actionItem.active,
                isPageRefresh = response.body?.action is Action.PageRefresh,
            )
            refreshIfAsked(response.body, actionHandler)
        }
    }
}

/** The button state from a mutation's answer; [requested] stands in for a missing flag. */
private fun ActionItem?.toActionData(requested: Boolean) =
    ActionData(title = this?.title, icon = this?.icon, isActive = this?.active ?: requested)

/** Reloads the screen when the answer's action is a page refresh. */
private fun refreshIfAsked(answer: ActionItem?, actionHandler: GlobalActions) {
    if (answer?.action is Action.PageRefresh) actionHandler.emitEffect(ScreenEvent.RefreshScreen)
}
