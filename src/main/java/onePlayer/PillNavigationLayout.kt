/*
 * Renders the player's tabbed context menu from a state holder's tab list. The composable reads
 * the holder's state, maps its tabs to pill models for the menu, picks the active tab's components
 * and hands them to a caller-supplied renderer. Tab presses go to an updater remembered per state
 * holder, which either loads a tab's missing components or switches the active index.
 */
package onePlayer

import app.consent.screen.ContextMenuAnchor
import app.consent.screen.OnePlayerContextMenu
import app.consent.screen.OnePlayerContextMenuState
import mapping.toPillNavigationItemModel
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.PillNavigationItem

object PillNavigationLayout {

    @Composable
    internal fun renderPillNavigation(
        modifier: Modifier = Modifier,
        contextMenuDraggableState: AnchoredDraggableState<ContextMenuAnchor>,
        stateHolder: OnePlayerContextMenuStateHolder,
        renderTabContent: @Composable (List<DynamicPageComponent>) -> List<LazyListScope.() -> Unit>,
        offset: Dp
    ) {
        val state = stateHolder.state.collectAsState().value
        val tabItems: List<PillNavigationItem> = state.tabs
        val pillNavigationItemModels = tabItems.map { it.toPillNavigationItemModel() }

        val contextMenuState = OnePlayerContextMenuState(
            activeTabIndex = state.activeTabIndex,
            tabs = pillNavigationItemModels,
            epgNowLiveItem = state.epgNowLiveItem,
            isLoading = state.isLoading
        )

        // getOrNull keeps an out-of-range active index from throwing; such an index, or a tab
        // whose components are still null, yields an empty component list.
        val currentTab = tabItems.getOrNull(state.activeTabIndex)
        val components = currentTab?.components ?: emptyList()

        // The close button is shown only when the active tab holds no Chat component.
        val isEmptyTab = components.firstOrNull { it is DynamicPageComponent.Chat } == null

        // Keyed on the state holder, so the same updater instance survives recompositions until
        // the holder changes.
        val onActiveIndexUpdated = remember(stateHolder) {
            ActiveIndexUpdater(stateHolder)
        }

        val contentRenderers = renderTabContent(components)

        OnePlayerContextMenu(
            modifier = modifier,
            state = contextMenuState,
            contextMenuDraggableState = contextMenuDraggableState,
            components = contentRenderers,
            onTabPress = onActiveIndexUpdated,
            contentPadding = offset,
            showCloseButton = isEmptyTab
        )
    }

    /**
     * Handles tab selection: loads the tab's components when they are missing,
     * otherwise makes the tab the active one.
     */
    private class ActiveIndexUpdater(private val stateHolder: OnePlayerContextMenuStateHolder) : suspend (Int) -> Unit {
        override suspend operator fun invoke(index: Int) {
            // Reads the holder's latest state at press time rather than the snapshot this
            // composition rendered.
            val tabs = stateHolder.state.value.tabs
            val tabAtIndex = tabs[index]

            // Null components mean the tab is not loaded yet; an empty list counts as loaded and
            // the tab simply becomes active.
            if (tabAtIndex.components == null) {
                stateHolder.loadComponents(index)
            } else {
                stateHolder.updateState(SelectedIndexUpdater(index))
            }
        }
    }
}
