package app.components

import com.apollographql.apollo.api.*
import app.graphql.interfaceType as f0_2

object IIdentifiableType {
    /**
     * Empty list; other definitions list this type among theirs.
     */
    val type = f0_2(
        "IIdentifiable",
        emptyList(),
    )
    /** The same schema type as [type], under the name some callers use. */
    val interfaceType get() = type
}
