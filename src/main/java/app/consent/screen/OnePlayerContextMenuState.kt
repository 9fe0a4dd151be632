/*
 * Holds the context menu's tabs, active tab index, optional live item and loading flag.
 */
package app.consent.screen

import app.model.item.PillNavigationItem2

data class OnePlayerContextMenuState(
    val activeTabIndex: Int,
    val tabs: List<PillNavigationItem2>,
    val epgNowLiveItem: Int?,
    val isLoading: Boolean
)
