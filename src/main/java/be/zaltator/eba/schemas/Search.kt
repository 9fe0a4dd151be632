package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * This is data class object corresponds to the Search context.
 * @param searchTerm Type: String
 * @param suggestSearchTerm Type: String
 * @param searchFilter Type: String
 * @param searchType Type: SearchType, sent as its EBA name
 * @param searchCount Type: Int
 */

data class Search(
    val searchTerm: String,
    val suggestSearchTerm: String? = null,
    val searchFilter: String? = null,
    val searchType: SearchType? = null,
    val searchCount: Int? = null,
    override val schema: String = searchContextSchema
) : Event {
    companion object {
        private const val searchContextSchema = "iglu:be.zaltator/context_search/jsonschema/1-1-2"
    }

    override fun toMap(): Map<String, Any?> {
        // searchType goes out as its ebaName. Unset optional fields keep their keys with null
        // values rather than being left out of the map.
        return mapOf(
            "searchterm" to searchTerm,
            "suggestsearchterm" to suggestSearchTerm,
            "searchfilter" to searchFilter,
            "searchtype" to searchType?.ebaName,
            "searchcount" to searchCount
        )
    }
}
