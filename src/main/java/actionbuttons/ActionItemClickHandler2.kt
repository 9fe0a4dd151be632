/*
 * Handles a tap on an action button and can be passed directly as the click callback. Share, link,
 * search, none, download and client-driven actions are tracked and then forwarded to
 * GlobalActions. Toggle actions read their current state, launch a request in the state's UI scope
 * with the flipped value and return without waiting for it. Action types not matched here are
 * ignored.
 */
package actionbuttons

import analytics.AnalyticsTracker
import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.data.models.ActionItem
import app.common.GlobalActions
import app.common.PendingAction
import app.analytics.eba.EbaReducer
import kotlinx.coroutines.launch
import app.prefs.UserPreferences

internal class ActionItemClickHandler2(
    private val analytics: AnalyticsTracker,
    private val actionHandler: GlobalActions,
    private val state: ActionButtonsState,
    private val preferences: UserPreferences,
) : (ActionItem) -> Unit {

    override fun invoke(actionItem: ActionItem) {
        when (val action = actionItem.action) {
            is Action.Share, is Action.Link, is Action.Search, is Action.None, is Action.Download, is Action.ClientDriven -> {
                analytics.sendIntent(EbaReducer.Action2.TrackEba(actionItem.ebaClickTrigger, contexts = null))
                actionHandler.handleIntent(PendingAction.HandleAction(action))
            }
            is Action.Favorite -> {
                // The last request result takes precedence over the item's own flag, which may be
                // stale after an earlier toggle. With no result yet and an active item, the
                // request asks for inactive.
                val isActive = state.favorite.value?.isActive ?: actionItem.active
                state.uiScope.launch {
                    FavoriteRequest(
                        state = state,
                        uid = action.id,
                        isActive = !isActive,
                        actionHandler = actionHandler
                    ).run()
                }
                // Asks for an in-app review after the first favorite, unless a review was already completed
                preferences.preferences.run {
                    // This check runs right after the launch, not after the request finishes, so
                    // the outcome of the favorite request does not affect it. The flag is written
                    // before the review intent, so later favorites skip the prompt. apply saves in
                    // the background.
                    if (!getBoolean("first_fav_action_reg", false) && !getBoolean("review_completed", false)) {
                        edit().also { it.putBoolean("first_fav_action_reg", true); it.apply() }
                        actionHandler.handleIntent(PendingAction.ShowInAppReview(preferences::rateCompleted))
                    }
                }
            }
            is Action.ReceiveNotifications -> {
                val isActive = state.receiveNotifications.value?.isActive ?: actionItem.active
                state.uiScope.launch {
                    SetReceiveNotificationsCoroutine(
                        state = state,
                        actionId = action.id,
                        actionTitle = action.title,
                        isActive = !isActive
                    ).run()
                }
            }
            is Action.Finish -> {
                val isActive = state.finish.value?.isActive ?: actionItem.active
                state.uiScope.launch {
                    FinishActionContinuation(
                        state = state,
                        itemUid = action.id,
                        isChecked = !isActive,
                        actionHandler = actionHandler
                    ).run()
                }
            }
            is Action.ListDelete -> {
                // Deleting is not a toggle, so no current state is read, and the tapped item
                // itself is passed along.
                state.uiScope.launch {
                    DeleteListItemContinuation(
                        state = state,
                        uuid = action.id,
                        listName = action.listName,
                        actionHandler = actionHandler,
                        actionItem = actionItem
                    ).run()
                }
            }
            else -> {}
        }
    }
}
