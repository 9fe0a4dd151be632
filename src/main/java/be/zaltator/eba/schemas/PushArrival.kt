/*
 * Records a push arrival as an Event carrying the push_arrival schema and a timestamp in epoch
 * milliseconds.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class PushArrival(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = Companion.pushArrivalSchema
) : Event {
    companion object {
        private const val pushArrivalSchema = "iglu:be.zaltator/push_arrival/jsonschema/1-1-0"
    }

    /**
     * Only the timestamp goes into the map; the schema travels as its own property.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf("timestamp" to timestamp)
    }
}
