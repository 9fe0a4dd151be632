package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.common.GlobalActions
import app.compose.screens.ContentItem
import app.paging.TileListPagingSource
import app.repository.ListRepository
import bottomsheet.options.BottomSheetOptionsMenu
import be.zaltator.vrtnu.data.models.TileList
import kotlinx.coroutines.flow.Flow

/**
 * Pages the tiles of stacked, grid and slider lists: the tiles that came with the list first,
 * then the pages after their cursor, in the picked sort order.
 */
class TileListViewModel(
    private val repository: ListRepository,
) : ViewModel() {

    /**
     * The tiles of list [apiKey] as paging data. [query] is the cursor after [initialTiles];
     * [pageId] names the page the tiles are shown on, for their tracking.
     */
    fun pagedTiles(
        sortOrder: TileList.Sort.Order = TileList.Sort.Order.UNKNOWN,
        optionsMenu: BottomSheetOptionsMenu,
        apiKey: String,
        query: String?,
        pageId: String?,
        initialTiles: List<ContentItem> = emptyList(),
        globalActions: GlobalActions,
    ): Flow<PagingData<ContentItem>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) {
            TileListPagingSource(
                repository = repository,
                listId = apiKey,
                initialPageKey = query,
                pageSize = PAGE_SIZE,
                globalActions = globalActions,
                sortOrder = sortOrder,
                optionsMenu = optionsMenu,
                initialItems = initialTiles,
                sourceName = pageId,
            )
        }.flow.cachedIn(viewModelScope)

    private companion object {
        /** Tiles asked for each page, as many as the page and search queries ask for. */
        const val PAGE_SIZE = 15
    }
}
