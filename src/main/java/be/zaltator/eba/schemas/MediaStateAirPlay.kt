/*
 * An Event for the AirPlay media state that carries only a timestamp and a fixed schema
 * identifier.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class MediaStateAirPlay(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = mediaStateAirPlaySchema,
) : Event {
    companion object {
        private const val mediaStateAirPlaySchema = "iglu:be.zaltator/media_stateairplay/jsonschema/1-1-0"
    }

    /**
     * Only the timestamp goes into the map; the schema stays a separate property.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "timestamp" to timestamp,
        )
    }
}
