/*
 * Describes one playable stream in JSON form; drm is the only nullable field.
 */
package casting.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("be.zaltator.player.casting.model.PlaybackInfo")
data class PlaybackInfo(
    val title: String,
    val streamUrl: String,
    val streamType: StreamType2,
    val drm: Drm?,
    @SerialName("duration")
    val durationMs: Long,
    val isLiveToVod: Boolean,
    @SerialName("contentType")
    val mimeType: String,
    val mediaType: MediaType2,
    val contentId: String
)
