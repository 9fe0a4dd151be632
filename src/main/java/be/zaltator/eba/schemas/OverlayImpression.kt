/*
 * Records an overlay impression as an Event: toMap sends only the timestamp, which defaults to the
 * epoch milliseconds at construction time.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class OverlayImpression(
    val timestamp: Long = System.currentTimeMillis(),

    override val schema: String = overlayImpressionSchema,
) : Event {
    override fun toMap() = mapOf("timestamp" to timestamp)

    companion object {
        private const val overlayImpressionSchema =
            "iglu:be.zaltator/overlay_impression/jsonschema/1-1-0"
    }
}
