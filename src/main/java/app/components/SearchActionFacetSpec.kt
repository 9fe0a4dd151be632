package app.components

import com.apollographql.apollo.api.*
/**
 * Action parameter to use in search page.
 */
object SearchActionFacetSpec {
    /**
     * Evaluated once, the first time SearchActionFacetSpec is accessed.
     */
    val definition = app.graphql.objectType("SearchActionFacet", emptyList())
}
