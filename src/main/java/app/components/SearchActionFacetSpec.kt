package app.components

/**
 * Action parameter to use in search page.
 */
object SearchActionFacetSpec {
    /**
     * Evaluated once, the first time SearchActionFacetSpec is accessed.
     */
    val definition = qh.j0_2("SearchActionFacet", emptyList())
}
