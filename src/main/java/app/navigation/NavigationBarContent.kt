/*
 * Lays out one BottomNavItem per tab in the bar's row, each wired to a SelectTabAction built from
 * the shared page state, view model and analytics tracker.
 */
package app.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import analytics.AnalyticsTracker
import app.compose.screens.BottomNavItem
import app.model.item.TabNavigationItem2

@Composable
internal fun RowScope.NavigationBarContent(
    tabs: List<TabNavigationItem2>,
    state: State<PageState>,
    viewModel: NavigationViewModel,
    dependency: AnalyticsTracker,
) {
    tabs.forEach { tab ->
        val action = remember(state, tab, viewModel, dependency) {
            SelectTabAction(
                analyticsTracker = dependency,
                uiState = state,
                routeKey = tab,
                viewModel = viewModel,
            )
        }
        BottomNavItem(
            item = tab,
            onCLick = action,
        )
    }
}
