/*
 * Turns a bottom-tab selection into a navigation intent and applies each PageAction to the
 * navigation view model. A selection looks up the tab in the current page state and sends
 * NavigateFromBottomBar through the view model. handle then emits a one-off NavigationEffect,
 * rewrites the shared state flow, or passes a reducer object to updateState. Some branches depend
 * on each other across calls: bottom-bar navigation empties the saved scroll states that
 * SaveScrollState refills, and LoadPillNavigation clears the pills before fetching new ones.
 */
package app.navigation

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.common.PendingAction
import app.instrument.isPillsPresent
import app.model.PageType
import app.model.item.TabNavigationItem2

import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.TabNavigationItem
import be.zaltator.vrtnu.data.models.analytics.TriggerFilterCategory
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.analytics.eba.EbaReducer.Action2.ResetFilter

/**
 * Acts as a plain no-argument function, so an instance can be passed wherever a click callback is
 * expected; it reads uiState only when invoked, so it sees the tabs that are current at click
 * time.
 */
internal class SelectTabAction(
    val analyticsTracker: AnalyticsTracker,
    val uiState: State<PageState>,
    val routeKey: TabNavigationItem2,
    val viewModel: NavigationViewModel
) : () -> Unit {
    override fun invoke() {
        // Matches on routeId and takes the first hit; if no tab matches, no intent is sent, but
        // the banner filter reset below still runs on every invocation.
        uiState.value.bottomTabs
            .firstOrNull { it.routeId == routeKey.routeId }
            ?.let<TabNavigationItem, PageAction> {
                PageAction.NavigateFromBottomBar(it.pageId, it.pageType, it.isActive)
            }
            ?.let { viewModel.sendIntent(it) }

        // reset banner filter type on bottom navigation change
        analyticsTracker.sendIntent(ResetFilter(TriggerFilterCategory.BANNER))
    }

    companion object {
        /**
         * The navigation view model's intent handler (NavigationViewModel.sendIntent): one
         * coroutine on the view model's scope per action.
         */
        fun handle(viewModel: NavigationViewModel, action: PageAction) =
                viewModel.viewModelScope.launch {
                    // Each branch runs inside the launched coroutine, so a return@launch ends only
                    // the handling of this one action.
                    when (action) {
                        is PageAction.Navigate -> {
                            // Without Stories support a Stories page is treated as an unknown page type
                            val navigationType =
                                if (action.pageType == PageType.STORIES && !viewModel.navigationProvider.supportsStories()) {
                                    PageType.UNKNOWN
                                } else {
                                    action.pageType
                                }
                            viewModel.sendEffect(
                                NavigationEffect.Navigate(
                                    pageId = action.pageId,
                                    pageType = navigationType,
                                    shouldPassUserId = action.shouldPassUserId,
                                    browserType = action.browserType,
                                    deeplinkActions = action.deeplinkActions
                                )
                            )
                        }

                        is PageAction.NavigateFromBottomBar -> {
                            // Drops all saved scroll positions before leaving through the bottom
                            // bar, so the newly selected tab starts with none.
                            viewModel.state.update { it.copy(scrollStates = mutableListOf()) }
                            viewModel.sendEffect(
                                NavigationEffect.NavigateFromBottomBar(
                                    pageId = action.pageId,
                                    pageType = action.pageType,
                                    isActive = action.isActive
                                )
                            )
                        }

                        is PageAction.NavigateBack -> viewModel.sendEffect(NavigationEffect.NavigateBack)
                        is PageAction.NavigateToProfile -> viewModel.sendEffect(NavigationEffect.NavigateToProfile)
                        is PageAction.NavigateFromPill -> {
                            val item = action.item
                            // Any icon whose value is close marks the pill as a back button; only
                            // pills without such an icon dispatch their action, and a pill with
                            // neither does nothing.
                            val shouldClose = item.icons?.firstOrNull { it.value == "close" }
                            if (shouldClose != null) {
                                viewModel.sendEffect(NavigationEffect.NavigateBack)
                            } else {
                                item.action?.let { pillAction ->
                                    viewModel.analytics.dispatch(
                                        PendingAction.HandleAction(pillAction)
                                    )
                                }
                            }
                        }

                        is PageAction.ChangeRoute -> {
                            val pageId = action.routeData.pageId
                            val pageType = action.routeData.pageType

                            // External routes leave the state untouched, because the coroutine
                            // returns before updateState and the current route data stays.
                            if (pageType == PageType.EXTERNAL) return@launch
                            viewModel.updateState(
                                TabNavigationAction(pageType, pageId, viewModel, action)
                            )
                        }

                        is PageAction.SyncHeaderWithPageData -> {
                            val pageType = action.pageType
                            val currentPageId = viewModel.state.value.pageId
                            // Header data is applied only for the page currently in state; data
                            // arriving for any other pageId is dropped.
                            if (action.pageId == currentPageId) {
                                viewModel.updateState(
                                    SynchronizeHeaderWithPageData(1, pageType, action)
                                )
                            }
                        }

                        is PageAction.HideHeader -> viewModel.state.update { it.copy(isHeaderVisible = false) }
                        is PageAction.HideBottomBar -> viewModel.state.update { it.copy(isBottomBarVisible = false) }
                        is PageAction.ChangeScrollMode -> {
                            // Example: INITIAL shows the content with no background;
                            // SCROLLING_BACK shows both the content and the background; SCROLLING
                            // hides the content, shows the background, and collapses it only when
                            // pills are present. The pills check reads the state before the update
                            // below.
                            val showHeaderContent = action.mode == ScrollMode.INITIAL
                                    || action.mode == ScrollMode.SCROLLING_BACK
                            val showHeaderBackground = action.mode != ScrollMode.INITIAL
                            val collapseHeaderBackground = action.mode == ScrollMode.SCROLLING &&
                                    isPillsPresent(viewModel.state.value.pills)
                            viewModel.state.update {
                                it.copy(
                                    isHeaderContentVisible = showHeaderContent,
                                    isHeaderBackgroundVisible = showHeaderBackground,
                                    isHeaderBackgroundCollapsed = collapseHeaderBackground
                                )
                            }
                        }

                        is PageAction.LoadPillNavigation -> {
                            val pageId = action.pageId
                            // Clearing first makes the old page's pills disappear at once, before
                            // the fetch returns.
                            viewModel.state.update { it.copy(pills = null) }
                            // The fetch runs in its own child coroutine; on any non-Success
                            // response the pills stay null from the line above.
                            viewModel.viewModelScope.launch {
                                val nav = viewModel.repository.getNavigation(pageId)
                                if (nav is ApiResponse.Success) {
                                    // An empty item list is turned into null, so a missing body,
                                    // missing items and zero items all store null.
                                    val items = nav.body?.items?.takeIf { it.isNotEmpty() }
                                    viewModel.updateState(SetPills(items, 5))
                                }
                            }
                        }

                        is PageAction.ClearPillNavigation -> {
                            // Skips the state update when the pills are already null.
                            if (viewModel.state.value.pills != null) {
                                viewModel.state.update { it.copy(pills = null) }
                            }
                        }

                        is PageAction.SaveScrollState -> {
                            // Replace any saved scroll state of the same route with the new one
                            viewModel.state.update { state ->
                                state.scrollStates.apply {
                                    // Removing by pageId before appending keeps at most one entry
                                    // per page, with the newest entry last: saving page A into [A,
                                    // B] gives [B, A]. The existing list is edited in place and
                                    // then set on the copy.
                                    removeAll { it.pageId == action.scrollState.pageId }
                                    add(action.scrollState)
                                }.let { state.copy(scrollStates = it) }
                            }
                        }
                    }
                }
    }
}
