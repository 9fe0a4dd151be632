/*
 * Describes a receiver by model and friendly name, either of which may be null.
 */
package casting.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("be.zaltator.player.casting.model.ReceiverMeta")
data class ReceiverMeta(val model: String?, val friendlyName: String?)
