package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * Represents a chat_start event.
 *
 * @property timestamp
 * A Unix Epoch timestamp of the start of the chat.
 * Optional, defaults to [System.currentTimeMillis]
 * @property schema
 * The Iglu schema url.
 * Optional, defaults to chat_start schema version 1.1.0.
 */
data class ChatStart(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = chatStartSchema
) : Event {

    /**
     * Only the timestamp goes into the payload; the schema is exposed through the overridden
     * schema property instead.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf("timestamp" to timestamp)
    }

    companion object {
        /** Default chat_start schema version: 1-1-0 */
        private const val chatStartSchema = "iglu:be.zaltator/chat_start/jsonschema/1-1-0"
    }
}
