/*
 * Wraps one ad URL string, which serialization reads from and writes to the key sources.
 */
package casting.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("be.zaltator.player.casting.model.VideoAd")
data class VideoAd(
    @SerialName("sources")
    val url: String,
)
