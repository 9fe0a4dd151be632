package chat2

import java.util.Date
import java.util.UUID

/**
 * Represents a Message
 *
 * @param message The message text
 * @param timestamp The time when the message was sent
 * @param status The status of the message
 * @param externalId The external identifier of the message
 * @param type The type of the message
 * @param id The unique identifier of the message
 */
data class Message(
	val message: String,
	var timestamp: Date,
	var status: MessageStatus,
	val externalId: String,
	val type: MessageType = MessageType.TEXT,
	val id: String = UUID.randomUUID().toString(),
)
