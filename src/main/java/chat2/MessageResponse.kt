package chat2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a Message Response
 *
 * @property id The unique identifier of the message
 * @property type The type of the message
 * @property image The image of the message
 * @property video The video of the message
 * @property message The message text
 * @property timestamp The time when the message was sent
 * @property isOwner Whether the message is from the owner
 * @property owner The owner of the message
 * @property taskId The task identifier of the message
 */
@Serializable
@SerialName("be.zaltator.chat.core.models.MessageResponse")
data class MessageResponse(
	val id: String,
	val type: String,
	val image: String? = null,
	val video: String? = null,
	val message: String? = null,
	val timestamp: String,
	val isOwner: Boolean,
	val owner: String,
	val taskId: String? = null
)
