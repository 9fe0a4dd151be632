/*
 * Fragment data for a tile list with one nullable branch per list kind, static or paginated. The
 * two branches carry the same set of fields but use separate nested wrapper classes. A value from
 * one branch therefore does not fit the other branch's type even where the shapes match.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.DisplayType
import app.components.TileListContentType

data class PagingData(
  val __typename: String,
  val onStaticTileList: OnStaticTileList?,
  val onPaginatedTileList: OnPaginatedTileList?,
) : com.apollographql.apollo.api.Fragment.Data {
  data class OnStaticTileList(
    val listId: String,
    val tileContentType: TileListContentType?,
    val displayType: DisplayType?,
    val actionItems: List<ActionItem>?,
    val sort: Sort?,
    val paginated: Paginated?,
  )

  data class OnPaginatedTileList(
    val listId: String,
    val tileContentType: TileListContentType?,
    val displayType: DisplayType?,
    val actionItems: List<ActionItem1>?,
    val sort: Sort1?,
    val paginated: Paginated1?,
  )

  /**
   * Each wrapper pairs a __typename with the shared payload type, ActionItem2, SortOption or
   * PaginatedListItems. Only the Kotlin class differs between branches.
   */
  data class ActionItem1(val __typename: String, val actionItem: app.graphql.ActionItem2)
  data class Sort1(val __typename: String, val sort: SortOption)
  data class Paginated1(val __typename: String, val paginatedListItems: PaginatedListItems)
  data class ActionItem(val __typename: String, val actionItem: app.graphql.ActionItem2)
  data class Sort(val __typename: String, val sort: SortOption)
  data class Paginated(val __typename: String, val paginatedListItems: PaginatedListItems)
}
