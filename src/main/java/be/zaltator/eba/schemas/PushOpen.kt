/*
 * Records a push being opened as an Event carrying the push_open schema and an epoch-millisecond
 * timestamp.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * Leaving out timestamp stamps the clock time at which the object is built.
 */
data class PushOpen(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = Companion.pushOpenSchema
) : Event {
    companion object {
        private const val pushOpenSchema = "iglu:be.zaltator/push_open/jsonschema/1-1-0"
    }

    override fun toMap(): Map<String, Any?> {
        return mapOf("timestamp" to timestamp)
    }
}
