/*
 * Wraps a content season as a tracking context whose map carries the season name and optional
 * catalog id.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

class ContentSeason (
    val name: String,
    val catalogId: String?,
    override val schema : String = contentSeasonContextSchema
) : Event {
    companion object {
        private const val contentSeasonContextSchema = "iglu:be.zaltator/context_content_season/jsonschema/1-2-0"
    }
    /**
     * Keys are all lowercase, and a null catalogId stays in the map as a null value.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "seasonname" to name,
            "catalogid" to catalogId
        )
    }
}
