package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object ActionItemDefinition {
    /**
     * Reads IIdentifiableType.interfaceType, so that object is initialized before this one
     * finishes.
     */
    val objectType = j0_2(
        "ActionItem",
        listOf(IIdentifiableType.interfaceType),
    )
    /** The same schema type as [objectType], under the name some callers use. */
    val type get() = objectType
}
