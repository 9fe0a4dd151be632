/*
 * Carries a mini player's title, optional subtitle, content and stream types, and playback state.
 */
package app.consent.screen

import app.model.item.ContentType
import app.model.item.StreamType2

data class OnePlayerMiniPlayerData(
    val title: String,
    val subtitle: String?,
    val pageContentType: ContentType?,
    val playerContentType: StreamType2?,
    val mediaState: PlaybackState
)
