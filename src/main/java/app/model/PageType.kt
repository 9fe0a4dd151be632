/*
 * Enumerates page kinds across video, audio, search, settings and error screens, with one
 * classification helper.
 */
package app.model

enum class PageType {
    ARTICLE_PAGE,
    HOMEPAGE,
    EPISODE_PAGE,
    SEASON_PAGE,
    PROGRAM_PAGE,
    LIVESTREAMS_PAGE,
    CHANNEL_PAGE,
    CHANNELOVERVIEW_PAGE,
    CATEGORIES_PAGE,
    CATEGORY_PAGE,
    FAVORITES_PAGE,
    THEME_PAGE,
    PODCAST_EPISODE_PAGE,
    PODCAST_SEASON_PAGE,
    PODCAST_PROGRAM_PAGE,
    RADIO_EPISODE_PAGE,
    RADIO_PROGRAM_PAGE,
    RADIO_FRAGMENT_PAGE,
    LIVESTREAM_PAGE,
    AUDIO_LIVESTREAM_PAGE,
    LOCAL_PAGE,
    EXTERNAL_WEB_PAGE,
    SEARCH_RESULT_PAGE,
    EPG_GUIDE_PAGE,
    PARTICIPATE_PAGE,
    GAME_PAGE,
    STORIES,
    ERROR_PAGE,
    SETTINGS_PAGE,
    UNKNOWN,
    DOWNLOADS,
    EXTERNAL,
    ;

    /**
     * True for exactly six constants, the episode, livestream and radio fragment pages; e.g.
     * PODCAST_EPISODE_PAGE gives true, PODCAST_PROGRAM_PAGE gives false. New constants give false
     * unless listed here.
     */
    fun isMediaLink(): Boolean =
        this == EPISODE_PAGE ||
            this == PODCAST_EPISODE_PAGE ||
            this == RADIO_EPISODE_PAGE ||
            this == LIVESTREAM_PAGE ||
            this == AUDIO_LIVESTREAM_PAGE ||
            this == RADIO_FRAGMENT_PAGE
}
