/*
 * Event carrying one timestamp field; toMap exposes just that value, while the schema stays a
 * separate property.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class MediaBufferEnd(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = mediaBufferEndSchema
) : Event {
    companion object {
        private const val mediaBufferEndSchema = "iglu:be.zaltator/media_bufferend/jsonschema/1-1-0"
    }

    override fun toMap(): Map<String, Any> = mapOf("timestamp" to timestamp)
}
