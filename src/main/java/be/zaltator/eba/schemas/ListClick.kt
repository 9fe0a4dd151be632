/*
 * List-click event whose payload is only its timestamp.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * The timestamp defaults to System.currentTimeMillis() when the object is built.
 */
data class ListClick(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = listClickSchema
) : Event {
    override fun toMap(): Map<String, Any?> = mapOf("timestamp" to timestamp)

    companion object {
        private const val listClickSchema: String = "iglu:be.zaltator/list_click/jsonschema/1-1-0"
    }
}
