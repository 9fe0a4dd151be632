/*
 * Records a media session update as an Event that carries only a timestamp and a fixed schema
 * identifier.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * The default timestamp is the epoch milliseconds at construction, so each instance carries its
 * own time.
 */
data class MediaSessionUpdate(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = mediaSessionUpdateSchema,
) : Event {
    companion object {
        private const val mediaSessionUpdateSchema = "iglu:be.zaltator/media_sessionupdate/jsonschema/1-1-0"
    }

    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "timestamp" to timestamp,
        )
    }
}
