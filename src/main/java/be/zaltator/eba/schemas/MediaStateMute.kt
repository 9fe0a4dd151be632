/*
 * An Event for the mute media state that carries only a timestamp and a fixed schema identifier.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class MediaStateMute(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = mediaStateMuteSchema,
) : Event {
    companion object {
        private const val mediaStateMuteSchema = "iglu:be.zaltator/media_statemute/jsonschema/1-1-0"
    }

    /**
     * The map holds just one key, the timestamp in epoch milliseconds.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "timestamp" to timestamp,
        )
    }
}
