/*
 * List-impression event that sends only a timestamp, tagged with its own schema id.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * The timestamp is taken at construction time in epoch milliseconds.
 */
data class ListImpression(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = listImpressionSchema
) : Event {
    override fun toMap(): Map<String, Any?> = mapOf("timestamp" to timestamp)

    companion object {
        private const val listImpressionSchema: String = "iglu:be.zaltator/list_impression/jsonschema/1-1-0"
    }
}
