/*
 * Describes one media item for kotlinx.serialization; the fixed class serial name keeps the
 * encoded type name independent of the Kotlin package, and several properties use shorter JSON
 * keys.
 */
package casting.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("be.zaltator.player.casting.model.VideoMediaInfo")
data class VideoMediaInfo(
    @SerialName("id")
    @Serializable(with = MediaIdSerializer::class)
    val mediaId: MediaId,
    @SerialName("playback")
    val playbackInfo: PlaybackInfo,
    @SerialName("analytics")
    val analyticsInfo: AnalyticsInfo?,
    val ebaMediaSessionId: String?,
    val productSpecificId: String?,
    val product: Product?,
    val mediaReference: String?,
    val mediaType: MediaType2
)
