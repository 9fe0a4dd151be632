package app.navigation

import be.zaltator.vrtnu.data.models.PillNavigationItem
import be.zaltator.vrtnu.data.models.TabNavigationItem

/**
 * State of the navigation
 */
data class PageState(
    val pageId: String,
    val title: String?,
    val isHeaderVisible: Boolean,
    val isBottomBarVisible: Boolean,
    val isHeaderContentVisible: Boolean,
    val isHeaderBackgroundVisible: Boolean,
    val isHeaderBackgroundCollapsed: Boolean,
    val isSalutationVisible: Boolean,
    val isBackButtonVisible: Boolean,
    val pills: List<PillNavigationItem>?,
    val scrollStates: MutableList<NavigationScrollState>,
    val bottomTabs: List<TabNavigationItem>
)
