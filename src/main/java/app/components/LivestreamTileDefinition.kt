/*
 * Builds the LivestreamTile object type with the IComponentDefinition, IIdentifiableType,
 * ILivestreamTileType and ITileDefinition interfaces; the type is not stored, and reading version
 * runs init.
 */
package app.components

import com.apollographql.apollo.api.*

import app.graphql.objectType as j0_2

object LivestreamTileDefinition {
    val version = 0

    init {
        j0_2(
            "LivestreamTile",
            listOf(*arrayOf(
                IComponentDefinition.interfaceType,
                IIdentifiableType.interfaceType,
                ILivestreamTileType.interfaceType,
                ITileDefinition.interfaceType,
            )),
        )
    }
}
