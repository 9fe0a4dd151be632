/*
 * Builds the Tile union type only after initializing the objects for its member tiles. The init
 * block reads version on fourteen spec objects, twelve of them reached through import aliases, and
 * then assigns definition. The union is created from its name alone, with no member list passed to
 * it.
 */
package app.components

import com.apollographql.apollo.api.*
import app.components.EpisodeTileDefinition as EpisodeTileSpec
import app.components.AudioLivestreamTileDefinition as AudioLivestreamTileSpec
import app.components.LivestreamTileDefinition as LivestreamTileSpec
import app.components.ProgramTileDefinition as ProgramTileSpec
import app.components.ContentTileType as ContentTileSpec
import app.components.BannerTileType as BannerTileSpec
import app.components.ButtonTileType as ButtonTileSpec
import app.components.RadioEpisodeTileDefinition as RadioEpisodeTileSpec
import app.components.RadioProgramTileType as RadioProgramTileSpec
import app.components.RadioFragmentTileType as RadioFragmentTileSpec
import app.components.SongTileDefinition as SongTileSpec
import app.components.StoryTileDefinition as StoryTileSpec
object TileSchema {
    /**
     * Declared without an initializer, so the init block must assign it exactly once.
     */
    val definition: com.apollographql.apollo.api.UnionType

    init {
        // Touch each member type so it is initialized before the union
        EpisodeTileSpec.version
        AudioLivestreamTileSpec.version
        LivestreamTileSpec.version
        ProgramTileSpec.version
        ContentTileSpec.version
        BannerTileSpec.version
        PodcastEpisodeTileSpec.version
        PodcastProgramTileSpec.version
        ButtonTileSpec.version
        RadioEpisodeTileSpec.version
        RadioProgramTileSpec.version
        RadioFragmentTileSpec.version
        SongTileSpec.version
        StoryTileSpec.version
        // Must stay after the reads so the member objects exist before the union is built.
        definition = com.apollographql.apollo.api.UnionType("Tile")
    }
}
