/*
 * Marks the end of a media session as an Event that carries only a timestamp and a fixed schema
 * identifier.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * The timestamp is in epoch milliseconds, taken when the object is built.
 */
data class MediaSessionEnd(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = mediaSessionEndSchema,
) : Event {
    companion object {
        private const val mediaSessionEndSchema = "iglu:be.zaltator/media_sessionend/jsonschema/1-1-0"
    }

    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "timestamp" to timestamp,
        )
    }
}
