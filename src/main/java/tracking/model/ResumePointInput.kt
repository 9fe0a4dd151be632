/*
 * Serializable position report with short JSON keys. Unlike ResumePoint, it has no media id,
 * percentage or timestamp, adds a title and platform, and type may be null.
 */
package tracking.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("be.zaltator.player.video.tracking.progress.model.ResumePointInput")
data class ResumePointInput(
    @SerialName("at")
    val currentTimeInSeconds: Double,

    @SerialName("total")
    val durationInSeconds: Double,

    @SerialName("gdpr")
    val mediaTitle: String,

    @SerialName("platform")
    val platform: String,

    @SerialName("type")
    val type: String?,
)
