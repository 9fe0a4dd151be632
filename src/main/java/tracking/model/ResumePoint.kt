/*
 * Serializable playback position for one media item. Short JSON keys (mediaId, at, total, pct,
 * updated) replace the property names, and the class has its own serial name.
 */
package tracking.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("be.zaltator.player.video.tracking.progress.model.ResumePoint")
data class ResumePoint(
    @SerialName("mediaId")
    val mediaReference: String,

    @SerialName("at")
    val currentTimeInSeconds: Double,

    @SerialName("total")
    val durationInSeconds: Double,

    @SerialName("pct")
    val percentageCompleted: Int,

    @SerialName("updated")
    val timestamp: Long,
)
