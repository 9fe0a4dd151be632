/*
 * Renders the bottom tab bar from NavigationViewModel's state. uiState is collected as Compose
 * state, and each bottom tab becomes a display item with a design icon. The items then go to
 * NavigationBarContent inside the player and bar wrappers.
 */
package app.navigation

import analytics.AnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.compose.screens.VnuBottomBar
import app.consent.screen.OnePlayerTabBarWrapper
import app.mapper.IconMapper
import app.model.item.TabNavigationItem2
import org.koin.compose.koinInject

@Composable
fun NavigationBar(navigationViewModel: NavigationViewModel) {
    val analyticsTracker = koinInject<AnalyticsTracker>()
    val pageState = navigationViewModel.uiState.collectAsState()
    val items = pageState.value.bottomTabs.map {
        TabNavigationItem2(
            routeId = it.routeId,
            pageId = it.pageId,
            isActive = it.isActive,
            label = it.label,
            icon = it.icon?.toDesignIcon(),
        )
    }

    if (pageState.value.isBottomBarVisible) {
        OnePlayerTabBarWrapper {
            VnuBottomBar {
                // The State object itself is passed, not its value, so later reads see the current
                // page state rather than a snapshot.
                NavigationBarContent(
                    tabs = items,
                    state = pageState,
                    viewModel = navigationViewModel,
                    dependency = analyticsTracker
                )
            }
        }
    }

}
