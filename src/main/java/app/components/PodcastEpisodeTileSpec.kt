/*
 * Reading version, as TileSchema does, runs init and builds PodcastEpisodeTile as component,
 * identifiable and tile.
 */
package app.components

import com.apollographql.apollo.api.*
object PodcastEpisodeTileSpec {
    val version: Int = 0

    init {
        app.graphql.objectType("PodcastEpisodeTile", listOf(IComponentDefinition.type, IIdentifiableType.type, ITileDefinition.interfaceType))
    }
}
