/*
 * Converts a tile-list content type into the model's content type, one constant for one constant,
 * except for the kinds the model does not know.
 */
package app.mapper

import app.components.TileListContentType
import be.zaltator.vrtnu.data.models.TileList

@Suppress("warnings")
fun TileListContentType.toContentType(): TileList.ContentType {
    // The when has no else branch, so it must name every constant; a constant added to
    // TileListContentType stops compilation until it is mapped here.
    return when (this) {
        TileListContentType.program -> TileList.ContentType.PROGRAM
        TileListContentType.episode -> TileList.ContentType.EPISODE
        TileListContentType.logo -> TileList.ContentType.LOGO
        TileListContentType.banner -> TileList.ContentType.BANNER
        TileListContentType.podcastEpisode -> TileList.ContentType.PODCAST_EPISODE
        TileListContentType.podcastProgram -> TileList.ContentType.PODCAST_PROGRAM
        TileListContentType.livestream -> TileList.ContentType.LIVESTREAM
        TileListContentType.button -> TileList.ContentType.BUTTON
        TileListContentType.chapters -> TileList.ContentType.CHAPTERS
        TileListContentType.radioEpisode -> TileList.ContentType.RADIO_EPISODE
        TileListContentType.radioProgram -> TileList.ContentType.RADIO_PROGRAM
        TileListContentType.radioFragment -> TileList.ContentType.RADIO_FRAGMENT
        TileListContentType.song -> TileList.ContentType.SONG
        // Mixed, story and unknown values all become UNKNOWN, so callers cannot tell these three
        // apart afterwards.
        TileListContentType.mixed,
        TileListContentType.story,
        TileListContentType.UNKNOWN__ -> TileList.ContentType.UNKNOWN
    }
}
