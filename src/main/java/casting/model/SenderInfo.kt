/*
 * Holds identifying details of the sending client as a serializable record; each of its four
 * strings is stored under a serial key that differs from its Kotlin property name.
 */
package casting.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("be.zaltator.player.casting.model.SenderInfo")
data class SenderInfo(
    @SerialName("vrtClientName")
    val clientName: String,
    @SerialName("vrtClientPackage")
    val packageName: String,
    @SerialName("vrtClientProduct")
    val client: String,
    @SerialName("vrtClientVersion")
    val versionName: String,
)
