package app.media

import be.zaltator.mobile.lib.data.Links
import be.zaltator.mobile.lib.data.Presenter
import be.zaltator.mobile.lib.data.WelsaNor
import be.zaltator.player.core.MetaData

/**
 * Turns a now-on-air item of the radio's WelsaNor feed into player metadata (WelsaNorPollingLoop).
 * Title, subtitle and image follow the same order the loop uses for a broadcast; the song that is
 * playing goes into the extras under the vrt_player_song_* keys, which the loop clears again when
 * the next response comes in.
 */
object DataMatrixWriter {

    fun toMetaData(item: WelsaNor): MetaData {
        val title = item.broadcast?.mediaMetadata?.title ?: item.program?.mediaMetadata?.title
        val subtitle = item.broadcast?.presenters?.let { joinPresenterNames(it) }
        val image = item.links?.let { findImageUrl("PRESENTER", it) }
            ?: item.broadcast?.imageLinks?.let { findImageUrl("PRESENTER", it) }
            ?: item.broadcast?.imageLinks?.let { findImageUrl("DAB", it) }
            ?: item.broadcast?.imageLinks?.imageLinks?.getOrNull(0)?.url
            ?: item.program?.imageLinks?.imageLinks?.getOrNull(0)?.url
        val song = item.metadata
        val extras = buildMap {
            song?.title?.let { put("vrt_player_song_title", it) }
            song?.artist?.let { put("vrt_player_song_artist", it) }
            song?.author?.let { put("vrt_player_song_author", it) }
        }
        return MetaData(title = title, subtitle = subtitle, image = image, extras = extras)
    }

    /**
     * The presenters' names joined with ", "; null when none has a name.
     */
    fun joinPresenterNames(presenters: List<Presenter>): String? =
        presenters.mapNotNull { it.name }.takeIf { it.isNotEmpty() }?.joinToString(", ")

    /**
     * The URL of the first image link of the given type (such as PRESENTER or DAB), or null.
     */
    fun findImageUrl(type: String, links: Links): String? =
        links.imageLinks?.firstOrNull { it.type == type }?.url
}
