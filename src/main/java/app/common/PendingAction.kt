/*
 * Lists the follow-up operations a screen can queue as a sealed hierarchy, so a when over
 * PendingAction can cover every case exhaustively.
 */
package app.common

import be.zaltator.vrtnu.data.models.Action

sealed class PendingAction {
    /**
     * The link defaults to null, so this case can be built without one.
     */
    data class LaunchCreateKidLoginActivity(
        val pendingActionLink: Action.Link? = null
    ) : PendingAction()
    data class OpenPlayer(val pageId: String, val actions: List<Action.Link.DeeplinkOption>) :
        PendingAction()

    data object CollapsePlayer : PendingAction()
    data object ReloadScreen : PendingAction()
    data object RefreshScreen : PendingAction()
    /**
     * This case holds a callback rather than data; because lambdas compare by identity, two
     * instances are equal only when they hold the same function object.
     */
    data class ShowInAppReview(val resetOnError: () -> Unit) : PendingAction()
    data class HandleAction(val action: Action) : PendingAction()

    data class StorePendingLinkAction(val action: Action.Link) : PendingAction()

    data class LaunchSettingsScreen(
        val subPageUrl: String?
    ) : PendingAction()

    data object CheckPendingLinkAction : PendingAction()

    data object ClearPendingLinkAction : PendingAction()
    data object CloseOptionsMenu : PendingAction()
    data class Share(val shareType: MediaSource) : PendingAction()

    data class RemoveTile(val objectId: String) : PendingAction()
}
