package app.navigation

import androidx.navigation.NavGraph
import app.model.PageType
import be.zaltator.vrtnu.data.models.PillNavigationItem

/*
 * The state changes (reducers) that NavigationViewModel.updateState applies for the page actions
 * of SelectTabAction. MutableStateFlow.update may run a reducer more than once, so they only
 * compute the new state.
 */

/**
 * A new route is shown ([PageAction.ChangeRoute]): the page becomes the current page, the bottom
 * tab of that page (if it is one) becomes the active tab, and the header starts over for the
 * new page: visible, without title (the page sends it with SyncHeaderWithPageData), without a
 * background, and with the bottom bar shown. The back button shows on a page that is no bottom
 * tab while the back stack has a page to go back to; the salutation shows on the home page.
 */
class TabNavigationAction(
    val pageType: PageType,
    val pageId: String,
    val viewModel: NavigationViewModel,
    val action: PageAction.ChangeRoute
) : (PageState) -> PageState {

    override fun invoke(state: PageState): PageState {
        val isBottomTab = state.bottomTabs.any { it.pageId == pageId }
        // The back stack holds the graph's own entry too; only destinations count.
        val canGoBack = action.backStack.count { it.destination !is NavGraph } > 1
        return state.copy(
            pageId = pageId,
            title = null,
            isHeaderVisible = true,
            isBottomBarVisible = true,
            isHeaderContentVisible = true,
            isHeaderBackgroundVisible = false,
            isHeaderBackgroundCollapsed = false,
            isSalutationVisible = pageType == PageType.HOMEPAGE,
            isBackButtonVisible = !isBottomTab && canGoBack,
            bottomTabs = if (isBottomTab) {
                state.bottomTabs.map { it.copy(isActive = it.pageId == pageId) }
            } else {
                state.bottomTabs
            },
        )
    }
}

/**
 * The page's own data has come in ([PageAction.SyncHeaderWithPageData]) for the page that is
 * shown: the header shows the page's title, or the salutation on the home page. [kind] is the
 * decompile's selector of this merged state change; its one use (1) is this header sync.
 */
class SynchronizeHeaderWithPageData(
    val kind: Int,
    val pageType: PageType?,
    val action: PageAction.SyncHeaderWithPageData
) : (PageState) -> PageState {

    override fun invoke(state: PageState): PageState =
        state.copy(
            title = action.title,
            isSalutationVisible = pageType == PageType.HOMEPAGE,
        )
}

/**
 * The pills of the current page have loaded ([PageAction.LoadPillNavigation]); null means the
 * page has none. [kind] is the decompile's selector of this merged state change; its one use (5)
 * stores the pills.
 */
class SetPills(
    val items: List<PillNavigationItem>?,
    val kind: Int
) : (PageState) -> PageState {

    override fun invoke(state: PageState): PageState = state.copy(pills = items)
}
