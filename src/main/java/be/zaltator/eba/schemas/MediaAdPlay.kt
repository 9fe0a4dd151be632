/*
 * Event record holding a millisecond timestamp, tagged with a default schema identifier that
 * callers may override.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class MediaAdPlay(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = mediaAdPlaySchema
) : Event {
    companion object {
        private const val mediaAdPlaySchema = "iglu:be.zaltator/media_adplay/jsonschema/1-1-0"
    }

    /**
     * The schema stays out of this map.
     */
    override fun toMap(): Map<String, Any> = mapOf("timestamp" to timestamp)
}
