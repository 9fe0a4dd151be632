/*
 * Holds a search fragment's facets, query text q and navigation type, where each Facet pairs a
 * name with its values.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.NavigationType2

data class SearchAction(
    val facets: List<Facet?>?,
    val q: String?,
    val navigationType: NavigationType2?
) : com.apollographql.apollo.api.Fragment.Data {
    data class Facet(
        val name: String,
        val values: List<String>
    )
}
