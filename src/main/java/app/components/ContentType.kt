package app.components

import com.apollographql.apollo.api.*
/**
 * Enum defining the types of content.
 */
enum class ContentType(val rawValue: String) {
    program("program"),
    season("season"),
    podcastEpisode("podcastEpisode"),
    podcastProgram("podcastProgram"),
    /**
 * Used in order to determine when the Schema knows about this type but not the client
 */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists every rawValue except UNKNOWN__, in the same order as the entries above.
         */
        val type = com.apollographql.apollo.api.EnumType("ContentType", listOf("program", "season", "podcastEpisode", "podcastProgram"))
    }
}
