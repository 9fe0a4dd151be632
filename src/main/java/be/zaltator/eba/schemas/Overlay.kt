/*
 * Describes an overlay as an Event context: only the title is required, the other fields are
 * optional, and toMap flattens them under lowercase keys for the schema below.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class Overlay(
    val title: String,
    val interaction: String? = null,
    val coverage: String? = null,
    val position: String? = null,
    val backgroundVisible: Boolean? = null,
    val componentName: String? = null,
    val componentId: String? = null,

    override val schema: String = overlayContextSchema,
) : Event {
    /**
     * Optional fields left unset still appear as keys with null values, because mapOf keeps null
     * entries.
     */
    override fun toMap() = mapOf(
        "overlaytitle" to title,
        "overlayinteraction" to interaction,
        "overlaycoverage" to coverage,
        "overlayposition" to position,
        "backgroundvisible" to backgroundVisible,
        "componentname" to componentName,
        "componentid" to componentId
    )

    companion object {
        // This is only the default for schema; a caller may pass another.
        private const val overlayContextSchema =
            "iglu:be.zaltator/context_overlay/jsonschema/1-1-0"
    }
}
