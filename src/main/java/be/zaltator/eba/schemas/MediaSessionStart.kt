/*
 * Marks the start of a media session as an Event that carries only its creation time and a fixed
 * schema identifier.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * copy() keeps the old timestamp unless a new one is passed.
 */
data class MediaSessionStart(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = mediaSessionStartSchema,
) : Event {
    companion object {
        private const val mediaSessionStartSchema = "iglu:be.zaltator/media_sessionstart/jsonschema/1-1-0"
    }

    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "timestamp" to timestamp,
        )
    }
}
