/*
 * Marks a search query as an Event with the search_query schema and a single epoch-millisecond
 * timestamp field.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * The timestamp default is read at construction, so build the object when the query happens.
 */
data class SearchQuery(
    val timestamp: Long = System.currentTimeMillis(),
    override val schema: String = Companion.searchQuerySchema
) : Event {
    companion object {
        private const val searchQuerySchema = "iglu:be.zaltator/search_query/jsonschema/1-1-0"
    }

    override fun toMap(): Map<String, Any?> {
        return mapOf("timestamp" to timestamp)
    }
}
