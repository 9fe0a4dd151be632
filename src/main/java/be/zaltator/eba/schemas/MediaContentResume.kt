/*
 * Event holding a millisecond timestamp and a schema identifier; a caller may pass either,
 * otherwise the current time and the constant apply.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class MediaContentResume(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = mediaContentResumeSchema
) : Event {
    companion object {
        private const val mediaContentResumeSchema = "iglu:be.zaltator/media_contentresume/jsonschema/1-1-0"
    }

    /**
     * Single-entry map; the schema is omitted.
     */
    override fun toMap(): Map<String, Any> = mapOf("timestamp" to timestamp)
}
