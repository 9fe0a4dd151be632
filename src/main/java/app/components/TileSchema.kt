package app.components

import com.apollographql.apollo.api.*
object TileSchema {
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
        // Must stay after the version reads, so every member object's init block has already run
        // when this executes.
        definition = com.apollographql.apollo.api.UnionType("Tile")
    }
}
