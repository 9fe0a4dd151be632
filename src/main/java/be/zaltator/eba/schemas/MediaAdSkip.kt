/*
 * Event data class whose timestamp defaults to construction time and whose schema defaults to a
 * private constant.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class MediaAdSkip(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = mediaAdSkipSchema
) : Event {
    companion object {
        private const val mediaAdSkipSchema = "iglu:be.zaltator/media_adskip/jsonschema/1-1-0"
    }

    /**
     * Only the timestamp goes in; the schema is left out.
     */
    override fun toMap(): Map<String, Any> = mapOf("timestamp" to timestamp)
}
