/*
 * Holds observable sort settings and listeners, both keyed by a nullable query.
 */
package app.common

import androidx.compose.runtime.mutableStateMapOf
import be.zaltator.vrtnu.data.models.TileList

object TileSortRegistry {

    val sortsByQuery = mutableStateMapOf<String?, TileList.Sort>()
    val sortListeners = mutableStateMapOf<String?, (order: TileList.Sort.Order) -> Unit>()

    fun updateSortOrder(query: String?, order: TileList.Sort.Order) {
        // An update applies only when both maps hold the query, and the new order is stored before
        // the listener is called.
        if (sortsByQuery.containsKey(query)) {
            if (sortListeners.containsKey(query)) {
                sortsByQuery[query] = sortsByQuery[query]!!.copy(order = order)
                sortListeners[query]!!.invoke(order)
            }
        }
    }
}
