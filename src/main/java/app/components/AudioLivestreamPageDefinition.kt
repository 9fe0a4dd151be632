/*
 * Builds the AudioLivestreamPage object type with the IIdentifiableType, IPageDefinition and
 * PlaybackPageType interfaces when the object first initializes; reading version triggers it.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object AudioLivestreamPageDefinition {
    val version = 0

    init {
        j0_2(
            "AudioLivestreamPage",
            listOf(*arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
                PlaybackPageType.interfaceType,
            )),
        )
    }
}
