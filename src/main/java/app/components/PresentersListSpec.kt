package app.components

import com.apollographql.apollo.api.*
/**
 * Component containing a list of presenters.
 */
object PresentersListSpec {
    val version: Int = 0

    /**
     * Executes once, the first time version is read.
     */
    init {
        app.graphql.objectType("PresentersList", listOf(IComponentDefinition.type, IIdentifiableType.type))
    }
}
