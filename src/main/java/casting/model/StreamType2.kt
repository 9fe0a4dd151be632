/*
 * Lists two stream kinds, which serialize as the upper-case names BUFFERED and LIVE rather than as
 * their Kotlin constant names.
 */
package casting.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("be.zaltator.player.casting.model.StreamType")
enum class StreamType2 {
    @SerialName("BUFFERED")
    Buffered,

    @SerialName("LIVE")
    Live
}
