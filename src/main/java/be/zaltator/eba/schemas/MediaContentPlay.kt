/*
 * Event whose map form holds only the timestamp in epoch milliseconds, while the schema comes
 * through the overridden property.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class MediaContentPlay(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = mediaContentPlaySchema
) : Event {
    companion object {
        private const val mediaContentPlaySchema = "iglu:be.zaltator/media_contentplay/jsonschema/1-1-0"
    }

    override fun toMap(): Map<String, Any> = mapOf("timestamp" to timestamp)
}
