/*
 * An Event for the Chromecast media state that carries only a timestamp and a fixed schema
 * identifier.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * A caller can pass its own timestamp; otherwise the current epoch milliseconds are used.
 */
data class MediaStateChromecast(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = mediaStateChromecastSchema,
) : Event {
    companion object {
        private const val mediaStateChromecastSchema = "iglu:be.zaltator/media_statechromecast/jsonschema/1-1-0"
    }

    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "timestamp" to timestamp,
        )
    }
}
