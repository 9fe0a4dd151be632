package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object LivestreamDefinition {
    /**
     * Building the array initializes ICatalogMemberSpec and IIdentifiableType before j0_2 is
     * called.
     */
    val objectType = j0_2(
        "Livestream",
        listOf(*arrayOf(
            ICatalogMemberSpec.interfaceType,
            IIdentifiableType.interfaceType,
        )),
    )
    /** The same schema type as [objectType], under the name some callers use. */
    val type get() = objectType
}
