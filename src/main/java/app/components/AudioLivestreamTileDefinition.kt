/*
 * Builds the AudioLivestreamTile object type with the IComponentDefinition, IIdentifiableType,
 * ILivestreamTileType and ITileDefinition interfaces during initialization. The type is not
 * stored, and reading version makes init run.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object AudioLivestreamTileDefinition {
    val version = 0

    init {
        j0_2(
            "AudioLivestreamTile",
            listOf(*arrayOf(
                IComponentDefinition.interfaceType,
                IIdentifiableType.interfaceType,
                ILivestreamTileType.interfaceType,
                ITileDefinition.interfaceType,
            )),
        )
    }
}
