package app.components

import com.apollographql.apollo.api.*

import app.graphql.interfaceType as f0_2

object IconDefinition {
    /**
     * Built with f0_2 rather than j0_2, like the other interfaceType properties.
     */
    val interfaceType = f0_2(
        "Icon",
        emptyList(),
    )
    /** The same schema type as [interfaceType], under the name some callers use. */
    val type get() = interfaceType
}
