/*
 * Event with a clock-based default timestamp and a default schema identifier, both replaceable
 * through the constructor.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class MediaContentPause(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = mediaContentPauseSchema
) : Event {
    companion object {
        private const val mediaContentPauseSchema = "iglu:be.zaltator/media_contentpause/jsonschema/1-1-0"
    }

    /**
     * The schema is not included.
     */
    override fun toMap(): Map<String, Any> = mapOf("timestamp" to timestamp)
}
