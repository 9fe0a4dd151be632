package app.mappers

import app.mapper.ActionItemMapper.toActionItem
import app.mapper.PaginationMapper
import app.mapper.toContentType
import app.mapper.toDisplayType
import app.mapper.toSort
import app.queries.ListPagingDataQuery
import be.zaltator.vrtnu.data.models.TileList

/**
 * One page of a tile list (ListPagingData): the list's settings and the tiles after the requested
 * cursor, for a static and a paginated list alike. Only those two list types can be paged, so a
 * response without one of them failed.
 */
fun mapListSearchData(data: ListPagingDataQuery.Data): TileList.PagingData {
    val pagingData = checkNotNull(data.list?.pagingData) { "The list cannot be paged" }
    pagingData.onStaticTileList?.let { list ->
        return TileList.PagingData(
            listId = list.listId,
            contentType = list.tileContentType?.toContentType(),
            displayType = list.displayType?.toDisplayType(),
            sort = list.sort?.sort?.toSort(list.listId),
            actionItems = list.actionItems?.mapNotNull { it.actionItem.toActionItem() },
            pagination = PaginationMapper.toPagination(checkNotNull(list.paginated).paginatedListItems),
        )
    }
    val list = checkNotNull(pagingData.onPaginatedTileList) { "List ${pagingData.__typename} cannot be paged" }
    return TileList.PagingData(
        listId = list.listId,
        contentType = list.tileContentType?.toContentType(),
        displayType = list.displayType?.toDisplayType(),
        sort = list.sort?.sort?.toSort(list.listId),
        actionItems = list.actionItems?.mapNotNull { it.actionItem.toActionItem() },
        pagination = PaginationMapper.toPagination(checkNotNull(list.paginated).paginatedListItems),
    )
}
