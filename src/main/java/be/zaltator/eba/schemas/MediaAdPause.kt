/*
 * Media ad-pause event whose only payload field is a timestamp.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * The timestamp is epoch milliseconds at construction, and copy() keeps it unless overridden.
 */
data class MediaAdPause(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = mediaAdPauseSchema
) : Event {
    override fun toMap(): Map<String, Any?> = mapOf("timestamp" to timestamp)

    companion object {
        private const val mediaAdPauseSchema: String = "iglu:be.zaltator/media_adpause/jsonschema/1-1-0"
    }
}
