/*
 * Builds the RadioEpisodePage object type with the IIdentifiableType, IPageDefinition and
 * PlaybackPageType interfaces when first initialized; reading version triggers that.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object RadioEpisodePageDefinition {
    val version = 0

    init {
        j0_2(
            "RadioEpisodePage",
            listOf(*arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
                PlaybackPageType.interfaceType,
            )),
        )
    }
}
