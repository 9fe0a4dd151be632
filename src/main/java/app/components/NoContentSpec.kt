package app.components

import com.apollographql.apollo.api.*
/**
 * Placeholder for unsupported component content type.
 */
object NoContentSpec {
    val version: Int = 0

    /**
     * Runs only on the first read of version, and only once.
     */
    init {
        app.graphql.objectType("NoContent", listOf(IComponentDefinition.type, IIdentifiableType.type))
    }
}
