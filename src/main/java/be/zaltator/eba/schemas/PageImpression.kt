package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * Class that represents a page impression.
 * @param timestamp the timestamp of the creation of the event.
 * @param schema the schema for this event
 */
data class PageImpression(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = pageImpressionSchema
) : Event {
    /**
     * Only the timestamp goes into the map; the schema URI travels separately through the schema
     * property.
     */
    override fun toMap() = mapOf(
        "timestamp" to timestamp
    )

    companion object {
        private const val pageImpressionSchema =
            "iglu:be.zaltator/page_impression/jsonschema/1-1-0"
    }
}
