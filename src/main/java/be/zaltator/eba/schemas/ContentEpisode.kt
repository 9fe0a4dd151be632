/*
 * Wraps an episode's name and id, with an optional catalog id, number and publish timestamp, as an
 * Event whose toMap turns them into a keyed map.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * Represents a Content Episode context object.
 */
class ContentEpisode(
    val name: String,
    val id: String,
    val catalogId: String?,
    val number: Int?,
    val publishTimestamp: Int?,
    override val schema: String = contentEpisodeContextSchema
) : Event {

    /**
     * Null fields are passed through as null values, so all five keys are always present.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "episodename" to name,
            "episodeid" to id,
            "catalogid" to catalogId,
            "episodenumber" to number,
            "publishtimestamp" to publishTimestamp
        )
    }

    companion object {
        /** Content episode context schema version: 2-1-0 */
        private const val contentEpisodeContextSchema = "iglu:be.zaltator/context_content_episode/jsonschema/2-1-0"
    }
}
