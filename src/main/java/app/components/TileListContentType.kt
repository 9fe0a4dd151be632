package app.components

import com.apollographql.apollo.api.*
/**
 * Enum defining the types of content.
 */
enum class TileListContentType(val rawValue: String) {
    program("program"),
    episode("episode"),
    mixed("mixed"),
    logo("logo"),
    banner("banner"),
    podcastEpisode("podcastEpisode"),
    podcastProgram("podcastProgram"),
    livestream("livestream"),
    button("button"),
    chapters("chapters"),
    radioEpisode("radioEpisode"),
    radioProgram("radioProgram"),
    radioFragment("radioFragment"),
    song("song"),
    story("story"),
    /**
 * Used in order to determine when the Schema knows about this type but not the client
 */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Fifteen names in entry order, UNKNOWN__ excluded. Spellings are case-sensitive:
         * radioEpisode here, while TileType uses radioepisode, so the strings differ.
         */
        val type = com.apollographql.apollo.api.EnumType("TileListContentType", listOf("program", "episode", "mixed", "logo", "banner", "podcastEpisode", "podcastProgram", "livestream", "button", "chapters", "radioEpisode", "radioProgram", "radioFragment", "song", "story"))
    }
}
