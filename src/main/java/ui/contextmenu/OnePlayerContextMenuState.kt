/*
 * Immutable snapshot of a context menu: its tabs, the active tab's index and a loading flag.
 */
package ui.contextmenu

import be.zaltator.vrtnu.data.models.PillNavigationItem

data class OnePlayerContextMenuState(
    val activeTabIndex: Int,
    val tabs: List<PillNavigationItem>,
    val epgNowLiveItem: Int?,
    val isLoading: Boolean,
)
