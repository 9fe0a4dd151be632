/*
 * Converts a GraphQL page of list items into TileList.Pagination, pairing each tile with its
 * cursor and copying the four page-info fields.
 */
package app.mapper

import app.graphql.PaginatedListItems
import be.zaltator.vrtnu.data.models.TileList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

object PaginationMapper {
    /**
     * Page-info fields that are missing stay null here, including hasNextPage, which has no false
     * default.
     */
    fun toPagination(paginatedListItems: PaginatedListItems): TileList.Pagination {
        return TileList.Pagination(
            items = paginatedListItems.edges?.mapNotNull { edge ->
                edge?.listEdge?.cursor?.let { cursor ->
                    edge.listEdge?.node?.let {
                        // An edge is kept only when it has a cursor, a node, and a tile that
                        // toTile maps to non-null; any other edge is skipped silently.
                        TileConverter.toTile(it.tile)
                    }
                        ?.let {
                            TileList.Pagination.Edge(cursor, it)
                        }
                }
            }?.toImmutableList() ?: persistentListOf(),
            startCursor = paginatedListItems.pageInfo?.listPageInfo?.startCursor,
            endCursor = paginatedListItems.pageInfo?.listPageInfo?.endCursor,
            hasNextPage = paginatedListItems.pageInfo?.listPageInfo?.hasNextPage,
            hasPreviousPage = paginatedListItems.pageInfo?.listPageInfo?.hasPreviousPage
        )
    }
}
