package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object RadioEpisodeDefinition {
    /**
     * ICatalogMemberSpec and IIdentifiableType are initialized before this value is assigned.
     */
    val objectType = j0_2(
        "RadioEpisode",
        listOf(*arrayOf(
            ICatalogMemberSpec.interfaceType,
            IIdentifiableType.interfaceType,
        )),
    )
    /** The same schema type as [objectType], under the name some callers use. */
    val type get() = objectType
}
