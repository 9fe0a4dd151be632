/*
 * Maps every GraphQL PageTypeKind onto the app's PageType enum, mostly one to one. A few server
 * kinds with no app counterpart collapse into UNKNOWN.
 */
package app.mapper

import app.components.PageTypeKind
import app.model.PageType

object PageTypeMapper {
    fun toPageType(pageType: PageTypeKind): PageType {
        // The when has no else, so it never returns null, and each new PageTypeKind constant needs
        // a branch here.
        return when (pageType) {
            PageTypeKind.articlepage -> PageType.ARTICLE_PAGE
            PageTypeKind.homepage -> PageType.HOMEPAGE
            PageTypeKind.episodepage -> PageType.EPISODE_PAGE
            PageTypeKind.seasonpage -> PageType.SEASON_PAGE
            PageTypeKind.programpage -> PageType.PROGRAM_PAGE
            PageTypeKind.livestreamspage -> PageType.LIVESTREAMS_PAGE
            PageTypeKind.channelpage -> PageType.CHANNEL_PAGE
            PageTypeKind.channeloverviewpage -> PageType.CHANNELOVERVIEW_PAGE
            PageTypeKind.categoriespage -> PageType.CATEGORIES_PAGE
            PageTypeKind.categorypage -> PageType.CATEGORY_PAGE
            PageTypeKind.favoritespage -> PageType.FAVORITES_PAGE
            PageTypeKind.themepage -> PageType.THEME_PAGE
            PageTypeKind.podcastepisodepage -> PageType.PODCAST_EPISODE_PAGE
            PageTypeKind.podcastseasonpage -> PageType.PODCAST_SEASON_PAGE
            PageTypeKind.podcastprogrampage -> PageType.PODCAST_PROGRAM_PAGE
            PageTypeKind.radioepisodepage -> PageType.RADIO_EPISODE_PAGE
            PageTypeKind.radioprogrampage -> PageType.RADIO_PROGRAM_PAGE
            PageTypeKind.radiofragmentpage -> PageType.RADIO_FRAGMENT_PAGE
            PageTypeKind.livestreampage -> PageType.LIVESTREAM_PAGE
            PageTypeKind.audiolivestreampage -> PageType.AUDIO_LIVESTREAM_PAGE
            PageTypeKind.localpage -> PageType.LOCAL_PAGE
            // Unlike most targets, this one has no _PAGE suffix: external web pages map to
            // EXTERNAL.
            PageTypeKind.externalwebpage -> PageType.EXTERNAL
            PageTypeKind.searchresultpage -> PageType.SEARCH_RESULT_PAGE
            PageTypeKind.electronicprogramguidepage -> PageType.EPG_GUIDE_PAGE
            PageTypeKind.participatepage -> PageType.PARTICIPATE_PAGE
            PageTypeKind.gamepage -> PageType.GAME_PAGE
            // storiespage maps to STORIES, while the similar storypage below maps to UNKNOWN.
            PageTypeKind.storiespage -> PageType.STORIES
            PageTypeKind.errorpage -> PageType.ERROR_PAGE
            PageTypeKind.settingspage -> PageType.SETTINGS_PAGE
            // This kind and storypage share UNKNOWN with UNKNOWN__, so after mapping they cannot
            // be told apart.
            PageTypeKind.experiencefragmentpreviewpage -> PageType.UNKNOWN
            PageTypeKind.storypage -> PageType.UNKNOWN
            PageTypeKind.UNKNOWN__ -> PageType.UNKNOWN
        }
    }
}
