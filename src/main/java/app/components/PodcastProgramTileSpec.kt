/*
 * Reading version, as TileSchema does, runs init and builds PodcastProgramTile as component,
 * identifiable and tile.
 */
package app.components

import com.apollographql.apollo.api.*
object PodcastProgramTileSpec {
    val version: Int = 0

    init {
        app.graphql.objectType("PodcastProgramTile", listOf(IComponentDefinition.type, IIdentifiableType.type, ITileDefinition.interfaceType))
    }
}
