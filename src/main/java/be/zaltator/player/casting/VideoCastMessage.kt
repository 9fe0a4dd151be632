package be.zaltator.player.casting

import be.zaltator.player.core.ChromecastMediaType
import be.zaltator.player.core.ChromecastSenderInfo

/**
 * Message sent to the Chromecast receiver when casting a video.
 */
data class VideoCastMessage(
    val aggregatorUrl: String,
    val clientCode:String,
    val ads: String?= null, //0..1
    val videoToken: String? = null, //0..1
    val idToken: String?,
    val advertisements: List<Map<String, String>> = emptyList(), //0..*
    val gdpr: String?,
    val catalogMemberId: String? = null, //0..1
    val autoplay: Boolean,
    val deviceName: String,
    val productSpecificId: String?,
    val product: String?,
    val mediaType: ChromecastMediaType,
    val senderInfo: ChromecastSenderInfo? = null,
    val ebaOriginalMediaSessionId: String,
    val ebaDebuggerCode: String?
)
