/*
 * One-shot navigation events the view model emits through its effect flow: general navigation with
 * browser and deeplink options, bottom-bar navigation carrying the tab's active flag, opening the
 * profile, and going back.
 */
package app.navigation

import app.common.ExternalBrowser
import be.zaltator.vrtnu.data.models.Action
import app.model.PageType

sealed class NavigationEffect {
    data class Navigate(
        val pageId: String,
        val pageType: PageType,
        val shouldPassUserId: Boolean,
        val browserType: ExternalBrowser,
        val deeplinkActions: List<Action.Link.DeeplinkOption>?,
    ) : NavigationEffect()

    data class NavigateFromBottomBar(
        val pageId: String,
        val pageType: PageType,
        val isActive: Boolean
    ) : NavigationEffect()

    data object NavigateToProfile : NavigationEffect()
    data object NavigateBack : NavigationEffect()
}
