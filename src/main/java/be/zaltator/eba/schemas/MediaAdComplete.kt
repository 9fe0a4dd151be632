/*
 * Media ad-complete event whose only payload field is a timestamp.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class MediaAdComplete(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = mediaAdCompleteSchema
) : Event {
    /**
     * The schema value is not included in the returned map.
     */
    override fun toMap(): Map<String, Any?> = mapOf("timestamp" to timestamp)

    companion object {
        private const val mediaAdCompleteSchema: String = "iglu:be.zaltator/media_adcomplete/jsonschema/1-1-0"
    }
}
