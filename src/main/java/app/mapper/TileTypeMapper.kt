/*
 * Maps each TileType constant to a Tile.Type.
 */
package app.mapper

import app.components.TileType
import be.zaltator.vrtnu.data.models.Tile

fun TileType.toTileType(): Tile.Type {
    // With no else branch, a new TileType constant fails compilation until it is mapped here.
    return when (this) {
        TileType.UNKNOWN__ -> Tile.Type.UNKNOWN
        TileType.episode -> Tile.Type.EPISODE
        TileType.livestream -> Tile.Type.LIVESTREAM
        TileType.audiolivestream -> Tile.Type.AUDIO_LIVESTREAM
        TileType.program -> Tile.Type.PROGRAM
        TileType.content -> Tile.Type.CONTENT
        TileType.banner -> Tile.Type.BANNER
        // Story posters and stories have no Tile.Type of their own, so they map to UNKNOWN, like
        // UNKNOWN__.
        TileType.storyPoster -> Tile.Type.UNKNOWN
        TileType.story -> Tile.Type.UNKNOWN
        TileType.podcastEpisode -> Tile.Type.PODCAST_EPISODE
        TileType.podcastProgram -> Tile.Type.PODCAST_PROGRAM
        TileType.button -> Tile.Type.BUTTON
        TileType.radioepisode -> Tile.Type.RADIO_EPISODE
        TileType.radioProgram -> Tile.Type.RADIO_PROGRAM
        TileType.radioFragment -> Tile.Type.RADIO_FRAGMENT
        TileType.song -> Tile.Type.SONG
    }
}
