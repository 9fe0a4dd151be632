/*
 * Turns a sort option into a tile list sort tagged with the owning list's id, with a missing title
 * becoming an empty string.
 */
package app.mapper

import app.graphql.SortOption
import be.zaltator.vrtnu.data.models.TileList
import app.components.Order

fun SortOption.toSort(listId: String): TileList.Sort =
    TileList.Sort(
        listId = listId,
        title = title ?: "",
        order =
            when (order) {
                // Any other order, including null, falls to UNKNOWN.
                Order.asc -> TileList.Sort.Order.ASCENDING
                Order.desc -> TileList.Sort.Order.DESCENDING
                else -> TileList.Sort.Order.UNKNOWN
            },
        iconString = icon,
    )
