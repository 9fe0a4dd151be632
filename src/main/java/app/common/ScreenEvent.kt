/*
 * Defines the one-off events a screen sends to its host as a sealed hierarchy. Several cases match
 * PendingAction cases field for field, such as LoadPlayableItem and OpenPlayer, or
 * CollapseOnePlayer and CollapsePlayer.
 */
package app.common

import app.model.BffBrand
import be.zaltator.login.userservices.model.SubProfileInfo
import be.zaltator.vrtnu.data.models.Action

sealed class ScreenEvent {
    data object LaunchLoginActivity : ScreenEvent()
    data class LaunchCreateKidLoginActivity(
        val pendingActionLink: Action.Link? = null
    ) : ScreenEvent()
    data object CollapseOnePlayer : ScreenEvent()
    data object ReloadScreen : ScreenEvent()
    data object RefreshScreen : ScreenEvent()
    /**
     * As in the matching PendingAction case, equality depends on the lambda's identity.
     */
    data class ShowInAppReview(val resetOnError: () -> Unit) : ScreenEvent()
    data class RunLinkAction(val action: Action.Link) : ScreenEvent()
    data class RunSearchAction(val action: Action.Search) : ScreenEvent()
    data class VerifyErrorPageDeeplink(val action: Action.Link) : ScreenEvent()
    /**
     * The reasons differ in what they carry: only KidsZoneOrNonAuth requires a non-null BffBrand.
     * Only AdultWithOneKid also names the kid through its SubProfileInfo. AdultWithMultipleKids
     * carries just an optional zone.
     */
    data class SwitchContentZone(val reason: SwitchReason) : ScreenEvent() {
        sealed class SwitchReason {
            data class KidsZoneOrNonAuth(val contentZone: BffBrand) : SwitchReason()
            data class AdultWithOneKid(val contentZone: BffBrand?, val kid: SubProfileInfo) : SwitchReason()
            data class AdultWithMultipleKids(val contentZone: BffBrand?) : SwitchReason()
        }
    }
    data class LaunchSettingsScreen(
        val subPageUrl: String?
    ) : ScreenEvent()
    data object CloseOptionsMenu : ScreenEvent()
    data class Share(val shareType: MediaSource) : ScreenEvent()
    data class RemoveTile(val objectId: String) : ScreenEvent()
    data class StartDownload(val id: String) : ScreenEvent()
    data class LoadPlayableItem(val pageId: String, val actions: List<Action.Link.DeeplinkOption>) :
        ScreenEvent()
}
