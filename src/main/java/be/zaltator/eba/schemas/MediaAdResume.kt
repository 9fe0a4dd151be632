/*
 * Event that stamps its own creation time in epoch milliseconds, under a schema identifier that
 * callers can replace.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class MediaAdResume(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = mediaAdResumeSchema
) : Event {
    companion object {
        private const val mediaAdResumeSchema = "iglu:be.zaltator/media_adresume/jsonschema/1-1-0"
    }

    /**
     * The map holds the timestamp alone.
     */
    override fun toMap(): Map<String, Any> = mapOf("timestamp" to timestamp)
}
