/*
 * Loads pages of one list's tiles for Jetpack Paging, keyed by a cursor string. A null key returns
 * the initialItems already on hand, with initialPageKey as the next key. Any other key fetches
 * that page from the repository, filters it and maps it into ContentItems. seenTileIds is shared
 * by every load on the same instance, so it builds up across pages.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import bottomsheet.options.BottomSheetOptionsMenu
import app.common.GlobalActions
import app.compose.screens.ContentItem
import app.repository.ListRepository
import app.tiles.TileItemMapper
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.TileList

class TileListPagingSource(
    private val repository: ListRepository,
    val listId: String,
    val initialPageKey: String?,
    val pageSize: Int,
    val globalActions: GlobalActions,
    val sortOrder: TileList.Sort.Order,
    val optionsMenu: BottomSheetOptionsMenu,
    val initialItems: List<ContentItem>,
    val sourceName: String?
) : PagingSource<String, ContentItem>() {
    /**
     * Starts with the ids of initialItems and is never cleared, so a tile that reappears on any
     * later page is dropped. Ids are added only for tiles that pass the filter.
     */
    val seenTileIds: MutableList<String> = initialItems.map { it.id }.toMutableList()

    /**
     * Ignores the state's anchor position, so a refresh always restarts from initialPageKey, or
     * from initialItems when that key is null.
     */
    override fun getRefreshKey(state: PagingState<String, ContentItem>): String? {
        return initialPageKey
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ContentItem> {
        // Without a page key, return the initial items
        val pageKeyParam = params.key ?: return LoadResult.Page(initialItems, null, initialPageKey)

        // Empty, Error, NetworkError and any other response all become LoadResult.Error for this
        // page, as does a Success whose body is null.
        return when (val response =
            repository.getListPagingData(listId, pageKeyParam, pageSize, sortOrder)) {
            is ApiResponse.Empty -> LoadResult.Error(
                IllegalStateException()
            )

            is ApiResponse.Error -> LoadResult.Error(
                response.throwable
            )

            is ApiResponse.NetworkError -> LoadResult.Error(
                response.throwable
            )

            is ApiResponse.Success -> {
                val pagingData = response.body
                    ?: return LoadResult.Error(IllegalStateException("PagingData is null!"))

                // Remove duplicate tiles
                val deDuplicatedTiles =
                    pagingData.pagination.items.filterNot { seenTileIds.contains(it.tile.id) }
                // A tile for which the mapper returns null is left out of the page, but its id is
                // already recorded, so the same tile is also skipped if it arrives later.
                val mappedItems = deDuplicatedTiles.mapNotNull { item ->
                    // remember the tile id for the duplicates check
                    seenTileIds.add(item.tile.id)

                    TileItemMapper.toTileItem(
                        tile = item.tile,
                        action = globalActions,
                        optionsMenu = optionsMenu,
                        sourceName = sourceName
                    )
                }

                // prevKey is null because pages only load forward. The next key is endCursor only
                // when hasNextPage is exactly true, so false or null ends paging even if a cursor
                // is present.
                LoadResult.Page(
                    mappedItems,
                    null,
                    if (pagingData.pagination.hasNextPage == true) pagingData.pagination.endCursor else null
                )
            }

            else -> LoadResult.Error(IllegalStateException())
        }
    }
}
