/*
 * Event record whose timestamp comes from the system clock when omitted and whose schema defaults
 * to a private constant.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class MediaBufferStart(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = mediaBufferStartSchema
) : Event {
    companion object {
        private const val mediaBufferStartSchema = "iglu:be.zaltator/media_bufferstart/jsonschema/1-1-0"
    }

    override fun toMap(): Map<String, Any> = mapOf("timestamp" to timestamp)
}
