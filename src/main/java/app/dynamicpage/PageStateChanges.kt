package app.dynamicpage

import app.carousel.Tab
import app.common.LoadState
import be.zaltator.vrtnu.data.models.ContainerNavigation

/**
 * The state of [container] opened on [activeItem]: a tab for each item, and for an eager
 * container (not [isLazy]) the components every item brought along. A lazy container gets its
 * content item by item, as each is fetched.
 */
internal fun PageState.changeItem(
    isLazy: Boolean,
    activeItem: ContainerNavigation.Item,
    container: ContainerNavigation,
): PageState = copy(
    isLazy = isLazy,
    activeId = activeItem.id,
    items = container.items.map { item ->
        Tab(
            id = item.id,
            title = item.title,
            active = item.id == activeItem.id,
            disabled = item.disabled,
            total = item.total,
        )
    },
    content = if (isLazy) emptyList() else container.items.map { TabContent(it.id, it.components) },
    error = null,
)

/** The state with the fetched [tabContent] in place of any earlier content of that tab. */
internal fun PageState.contentLoaded(tabContent: TabContent): PageState = copy(
    content = content.filterNot { it.tabId == tabContent.tabId } + tabContent,
    loadingState = LoadState.Loaded,
    error = null,
)
