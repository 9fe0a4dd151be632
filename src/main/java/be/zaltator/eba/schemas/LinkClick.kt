/*
 * Link-click event whose payload is only its timestamp.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * The timestamp defaults to epoch milliseconds at construction unless passed in.
 */
data class LinkClick(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = linkClickSchema
) : Event {
    override fun toMap(): Map<String, Any?> = mapOf("timestamp" to timestamp)

    companion object {
        private const val linkClickSchema: String = "iglu:be.zaltator/link_click/jsonschema/1-1-0"
    }
}
