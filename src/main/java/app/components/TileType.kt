package app.components

import com.apollographql.apollo.api.*
/**
 * The list of tile types.
 */
enum class TileType(val rawValue: String) {
    episode("episode"),
    audiolivestream("audiolivestream"),
    livestream("livestream"),
    program("program"),
    content("content"),
    banner("banner"),
    podcastEpisode("podcastEpisode"),
    podcastProgram("podcastProgram"),
    button("button"),
    radioepisode("radioepisode"),
    radioProgram("radioProgram"),
    radioFragment("radioFragment"),
    song("song"),
    story("story"),
    storyPoster("storyPoster"),
    /**
 * Used in order to determine when the Schema knows about this type but not the client
 */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Fifteen names matching the entries above, UNKNOWN__ excluded. Note lower-case
         * audiolivestream and radioepisode; these differ from TileListContentType's radioEpisode
         * spelling.
         */
        val type = com.apollographql.apollo.api.EnumType("TileType", listOf("episode", "audiolivestream", "livestream", "program", "content", "banner", "podcastEpisode", "podcastProgram", "button", "radioepisode", "radioProgram", "radioFragment", "song", "story", "storyPoster"))
    }
}
