package app.dynamicpage2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.model.PageType
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.TileList
import com.google.accompanist.swiperefresh.SwipeRefreshState
import kotlinx.collections.immutable.toImmutableList

/** The cursor after the last loaded component, from which the next page continues. */
val DynamicPageState.nextPageCursor: String?
    get() = endCursor

/**
 * Drops the tile with [objectId] from a tile list, also from the tile lists inside container
 * navigation items; every other component comes back unchanged.
 */
internal fun DynamicPageComponent.withoutTile(objectId: String): DynamicPageComponent = when (this) {
    is DynamicPageComponent.TileList -> copy(data = data.withoutTile(objectId))
    is DynamicPageComponent.ContainerNavigation -> copy(
        data = data.copy(
            items = data.items.map { item ->
                item.copy(components = item.components?.map { child -> child.withoutTile(objectId) })
            },
        ),
    )
    else -> this
}

private fun TileList.withoutTile(objectId: String): TileList = when (this) {
    is TileList.Static -> copy(items = items.filterNot { it.objectId == objectId }.toImmutableList())
    is TileList.Paginated -> copy(
        pagination = pagination.copy(
            items = pagination.items.filterNot { it.tile.objectId == objectId }.toImmutableList(),
        ),
    )
    is TileList.Lazy -> this
}

/** The loading placeholder of a page of [contentType], laid out below the pills when shown. */
@Composable
fun ScreenPlaceHolders(contentType: PageType, isPillsPresent: Boolean) {
    renderPageType(contentType, isPillsPresent)
}

/**
 * The page's items in the list: the program header and [components], the loading row while a
 * next page loads, and the closing spacer (see [DynamicPageLazyList]).
 */
internal fun LazyListScope.DynamicPageContent(
    swipeRefreshState: SwipeRefreshState,
    contentState: DynamicPageState,
    components: List<LazyListScope.() -> Unit>?,
    isLoading: Boolean,
) {
    DynamicPageLazyList(swipeRefreshState, contentState, components, {}, isLoading).invoke(this)
}
