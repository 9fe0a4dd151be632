package app.components

import com.apollographql.apollo.api.*
/**
 * Input for the different facets (filters) which can be applied for search.
 */
data class SearchFacetInput(
    val name: String,
    val values: List<String>,
)
