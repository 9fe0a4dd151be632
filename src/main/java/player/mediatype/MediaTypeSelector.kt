/*
 * Maps a player configuration's media type to a content type: audio becomes RADIO and video
 * becomes TV. The media info argument is never read.
 */
package player.mediatype

import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.mobile.lib.model.MediaType
import be.zaltator.player.core.Configuration

object MediaTypeSelector : (Configuration, MediaInfo) -> ContentType {

    override fun invoke(configuration: Configuration, mediaInfo: MediaInfo): ContentType =
        when (configuration.mediaType) {
            MediaType.Audio -> ContentType.RADIO
            MediaType.Video -> ContentType.TV
        }
}
