package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object ProgressDefinition {
    /**
     * Built on the first access to the object and kept for later reads.
     */
    val objectType = j0_2(
        "Progress",
        emptyList(),
    )
    /** The same schema type as [objectType], under the name some callers use. */
    val type get() = objectType
}
