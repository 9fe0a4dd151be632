package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object AudioLivestreamDefinition {
    /**
     * Passes the same interface pair as LivestreamDefinition and RadioEpisodeDefinition, and the
     * value is kept here.
     */
    val objectType = j0_2(
        "AudioLivestream",
        listOf(*arrayOf(
            ICatalogMemberSpec.interfaceType,
            IIdentifiableType.interfaceType,
        )),
    )
    /** The same schema type as [objectType], under the name some callers use. */
    val type get() = objectType
}
