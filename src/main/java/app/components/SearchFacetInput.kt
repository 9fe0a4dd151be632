package app.components

/**
 * Input for the different facets (filters) which can be applied for search.
 */
data class SearchFacetInput(
    val name: String,
    val values: List<String>,
)
