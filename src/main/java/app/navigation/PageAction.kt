package app.navigation

import androidx.navigation.NavBackStackEntry
import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.data.models.PillNavigationItem
import app.common.ExternalBrowser
import app.model.PageType

/**
 * Actions that can change the state of the navigation
 */
sealed class PageAction {
    /**
     * Sync the header and various interactable elements on the header with the current page data
     * @param pageId The id of the page
     * @param pageType The type of the page
     * @param title The title of the page
     */
    data class SyncHeaderWithPageData(val pageId: String, val pageType: PageType?, val title: String?) :
        PageAction()

    /**
     * Just change the route
     * @param routeData The new route data
     * @param backStack The back stack to persist
     */
    data class ChangeRoute(val routeData: PageDestination, val backStack: List<NavBackStackEntry>) :
        PageAction()

    /**
     * Navigate to the profile page
     */
    data object NavigateToProfile : PageAction()

    /**
     * We should save the scroll state for the page
     */
    data class SaveScrollState(val scrollState: NavigationScrollState) : PageAction()

    /**
     * We should navigate back
     * @param routeUrl (optional) The route url we should navigate back to. I.e. pop the history up until you find this url
     */
    data class NavigateBack(val routeUrl: String? = null) : PageAction()

    /**
     * We should navigate from the bottom bar
     * @param pageId The page the user should navigate to
     * @param pageType The type of the page the user should navigate to
     * @param isActive Is the button in the bottom bar already activated by the user
     */
    data class NavigateFromBottomBar(
        val pageId: String,
        val pageType: PageType,
        val isActive: Boolean
    ) : PageAction()

    /**
     * We should navigate from a pill button (i.e. a link button)
     * @param item The PillNavigationItem on which the user clicked
     */
    data class NavigateFromPill(val item: PillNavigationItem) : PageAction()

    /**
     * We should load the pill navigation for a certain page id
     * @param pageId The id of the page
     */
    data class LoadPillNavigation(val pageId: String) : PageAction()

    /**
     * Clear the pill navigation
     */
    data object ClearPillNavigation : PageAction()

    /**
     * Hide the header
     */
    data object HideHeader : PageAction()

    /**
     * Hide the bottom bar
     */
    data object HideBottomBar : PageAction()

    /**
     * Change the collapsed behaviour of the header
     */
    data class ChangeScrollMode(val mode: ScrollMode) : PageAction()

    /**
     * Navigate to a given page, defined by a pageId and a PageType
     */
    data class Navigate(
        val pageId: String,
        val pageType: PageType,
        val shouldPassUserId: Boolean,
        val browserType: ExternalBrowser,
        val deeplinkActions: List<Action.Link.DeeplinkOption>? = null,
    ) : PageAction()
}
