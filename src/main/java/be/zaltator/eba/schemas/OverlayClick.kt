/*
 * Records an overlay click as an Event whose only payload is a millisecond timestamp, taken at
 * construction unless one is passed.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class OverlayClick(
    val timestamp: Long = System.currentTimeMillis(),

    override val schema: String = overlayClickSchema,
) : Event {
    override fun toMap() = mapOf("timestamp" to timestamp)

    companion object {
        private const val overlayClickSchema =
            "iglu:be.zaltator/overlay_click/jsonschema/1-1-0"
    }
}
