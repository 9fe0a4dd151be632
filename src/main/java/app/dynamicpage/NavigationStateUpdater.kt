/*
 * Builds a function that rewrites a PageState from a container navigation: each navigation item
 * becomes a tab, and tab contents are kept only when the page is not collapsed.
 */
package app.dynamicpage

import app.carousel.Tab
import be.zaltator.vrtnu.data.models.ContainerNavigation

class NavigationStateUpdater(val collapsed: Boolean, val currentItem: ContainerNavigation.Item, val navigation: ContainerNavigation) :
    (PageState) -> PageState {
    override fun invoke(pageState: PageState): PageState {
        val id = currentItem.id
        val items = navigation.items.map {
            Tab(it.id, it.title, it.active, it.disabled, it.total)
        }
        // A collapsed page drops all tab contents and is marked lazy instead.
        val content = if (collapsed) emptyList() else navigation.items.map { TabContent(it.id, it.components) }
        return pageState.copy(isLazy = collapsed, activeId = id, items = items, content = content)
    }
}
