/*
 * Builds the LivestreamPage object type with the IIdentifiableType, IPageDefinition and
 * PlaybackPageType interfaces when it first initializes; reading version triggers that.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object LivestreamPageDefinition {
    val version = 0

    init {
        j0_2(
            "LivestreamPage",
            listOf(*arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
                PlaybackPageType.interfaceType,
            )),
        )
    }
}
