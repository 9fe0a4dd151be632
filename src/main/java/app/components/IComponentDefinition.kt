package app.components

import com.apollographql.apollo.api.*
import app.graphql.interfaceType as f0_2

object IComponentDefinition {
    /**
     * Listing IIdentifiableType.type forces that object to initialize before this call runs.
     */
    val type = f0_2(
        "IComponent",
        listOf(IIdentifiableType.type),
    )
    /** The same schema type as [type], under the name some callers use. */
    val interfaceType get() = type
}
