/*
 * Optional casting load fields that default to null, so absent keys decode as null; a few
 * properties use different JSON key names.
 */
package casting.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name fixes the name this class serializes under, whatever its Kotlin
 * package.
 */
@Serializable
@SerialName("be.zaltator.player.casting.model.VideoLoadData")
data class VideoLoadData(
    val videoToken: String? = null,
    val idToken: String? = null,
    val aggregatorUrl: String? = null,
    val advertisements: List<VideoAd>? = null,
    @SerialName("mediaMetaData")
    val videoMetadata: VideoMetadata? = null,
    val productSpecificId: String? = null,
    val product: Product? = null,
    val mediaType: MediaType2? = null,
    val senderInfo: SenderInfo? = null,
    @SerialName("ebaOriginalMediaSessionId")
    val ebaMediaSessionId: String? = null,
    val ebaDebuggerCode: String? = null,
    val receiverMeta: ReceiverMeta? = null,
    val preferredAudioTrackLabel: String? = null,
    val preferredSubtitleTrackLanguage: String? = null,
    val ebaTouchpointbrand: String? = null,
    @SerialName("viewGuide")
    val classificationIds: List<String>? = null,
) {
    init {
        // Throws IllegalArgumentException unless product is set whenever productSpecificId is: id
        // "x" with null product fails, while both null passes.
        require(productSpecificId == null || product != null) { "Product cannot be null if a productSpecificId is set." }
    }
}
