/*
 * Puts the replacement in place of any tab content whose tabId equals tileId, or prepends it when
 * the finder reports no match, and resets the loading state to idle.
 */
package app.dynamicpage

import app.common.LoadState

internal class TileReplacer(
    val finder: ContainerNavigationViewModel,
    val tileId: String,
    val replacement: TabContent
) : (PageState) -> PageState {
    override fun invoke(pageState: PageState): PageState {
        val loadState = LoadState.Idle
        val containsItem = finder.containsItem(pageState, tileId)
        val tab = replacement
        val items = pageState.content
        val content = when (containsItem) {
            // Every entry with that tabId is swapped.
            true -> items.map { if (it.tabId == tileId) tab else it }
            else -> listOf(tab).plus(items)
        }
        return pageState.copy(content = content, loadingState = loadState)
    }
}
