package app.components

import com.apollographql.apollo.api.*
/**
 * The type containing all info about a presenter
 */
object PresenterSpec {
    /**
     * Evaluated once, the first time PresenterSpec is accessed.
     */
    val definition = app.graphql.objectType("Presenter", emptyList())
}
