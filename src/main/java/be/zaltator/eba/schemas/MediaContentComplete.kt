/*
 * Event carrying a timestamp; as a data class, its equality compares both the timestamp and the
 * schema.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class MediaContentComplete(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = mediaContentCompleteSchema
) : Event {
    companion object {
        private const val mediaContentCompleteSchema = "iglu:be.zaltator/media_contentcomplete/jsonschema/1-1-0"
    }

    /**
     * The serialized form is a single timestamp entry.
     */
    override fun toMap(): Map<String, Any> = mapOf("timestamp" to timestamp)
}
