/*
 * Holds a sort choice's order, title and icon, all nullable, as fragment data with a short
 * toString.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.Order
import com.apollographql.apollo.api.Fragment

data class SortOption(
    val order: Order?,
    val title: String?,
    val icon: String?,
) : Fragment.Data {
    override fun toString(): String = "Sort(order=$order, title=$title, icon=$icon)"
}
