/*
 * Keeps the context menu's tab state in a MutableStateFlow and loads a tab's content in the given
 * coroutine scope. Every write goes through updateState, which reapplies the change in a
 * compare-and-set loop and recomputes the live EPG item position from the active tab.
 * loadComponents sets the loading flag, fetches the selected tab from the repository and swaps the
 * result into the tab list.
 */
package onePlayer

import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.TileList
import player.config.PlayerDataSource
import ui.contextmenu.OnePlayerContextMenuState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class OnePlayerContextMenuStateHolder(
    private val scope: CoroutineScope,
    private val repository: PlayerDataSource
) {
    val state = MutableStateFlow(
        OnePlayerContextMenuState(
            activeTabIndex = 0,
            tabs = emptyList(),
            epgNowLiveItem = null,
            isLoading = false
        )
    )

    fun loadComponents(selectedTabIndex: Int) {
        val exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                updateState(ClearStateUpdater)
            }
        }

        scope.launch(exceptionHandler) {
            updateState { it.copy(isLoading = true) }

            // If selectedTabIndex is outside tabs, this throws; whenever exceptionHandler receives
            // a failure, it only resets isLoading.
            val selectedTab = state.value.tabs[selectedTabIndex]
            val data = repository.fetchPillNavigationItem(selectedTab)

            // A null fetch result keeps the old tab at that position, and every other tab is left
            // unchanged.
            val mappedTabs = state.value.tabs.mapIndexed { i, it ->
                if (i == selectedTabIndex) { data ?: it } else it
            }

            updateState {
                it.copy(
                    activeTabIndex = selectedTabIndex,
                    tabs = mappedTabs,
                    isLoading = false
                )
            }
        }
    }

    fun updateState(
        method: (OnePlayerContextMenuState) -> OnePlayerContextMenuState
    ) {
        var compared: Boolean

        do {
            val currentState = state.value
            // method runs again on each retry, against the latest state.
            val newState: OnePlayerContextMenuState = method.invoke(currentState)

            // Takes the first EPG schedule component on the active tab; getOrNull gives null when
            // activeTabIndex is out of range.
            val epg = newState.tabs.getOrNull(newState.activeTabIndex)?.components
                ?.firstOrNull { it is DynamicPageComponent.ElectronicProgramGuideSchedule }
            val guideSchedule = (epg as? DynamicPageComponent.ElectronicProgramGuideSchedule)

            val currentPosition = guideSchedule?.data?.previous
            val previousPage = currentPosition as? DynamicPageComponent.TileList

            val paginationData = previousPage?.data as? TileList.Paginated
            val currentSize = paginationData?.pagination?.items?.size

            // The live item comes right after the items of the previous page
            val scheduledPosition = currentSize?.plus(1)

            // compareAndSet fails if another writer changed state after it was read, so the loop
            // retries. Example: a previous page with 5 paginated items gives an epgNowLiveItem of
            // 6, and any missing link in the chain gives null.
            compared = state.compareAndSet(
                currentState, newState.copy(
                    epgNowLiveItem = scheduledPosition
                )
            )
        } while(!compared)
    }

    /**
     * Resets only isLoading and keeps the tabs and active index as they are.
     */
    object ClearStateUpdater : (OnePlayerContextMenuState) -> OnePlayerContextMenuState {
        override fun invoke(state: OnePlayerContextMenuState): OnePlayerContextMenuState = state.copy(isLoading = false)
    }
}
