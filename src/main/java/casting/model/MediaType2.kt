/*
 * Video or audio kind of media, written in JSON as VIDEO or AUDIO.
 */
package casting.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("be.zaltator.player.casting.model.MediaType")
public enum class MediaType2 {
    @SerialName("VIDEO")
    Video,

    @SerialName("AUDIO")
    Audio,
}
