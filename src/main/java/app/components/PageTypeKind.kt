/*
 * Maps each value of the PageType schema enum to a Kotlin constant that is named exactly like its
 * lowercase raw string, from articlepage to settingspage. The companion builds the schema enum
 * type from those raw values in declaration order. A page type added to or removed from the
 * constants must also be added to or removed from that list, or the two will disagree.
 */
package app.components

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.EnumType as a0_2

enum class PageTypeKind(val rawValue: String) {
    articlepage("articlepage"),
    homepage("homepage"),
    episodepage("episodepage"),
    seasonpage("seasonpage"),
    programpage("programpage"),
    livestreamspage("livestreamspage"),
    channelpage("channelpage"),
    channeloverviewpage("channeloverviewpage"),
    categoriespage("categoriespage"),
    categorypage("categorypage"),
    favoritespage("favoritespage"),
    themepage("themepage"),
    podcastepisodepage("podcastepisodepage"),
    podcastseasonpage("podcastseasonpage"),
    podcastprogrampage("podcastprogrampage"),
    radioepisodepage("radioepisodepage"),
    radioprogrampage("radioprogrampage"),
    radiofragmentpage("radiofragmentpage"),
    livestreampage("livestreampage"),
    audiolivestreampage("audiolivestreampage"),
    localpage("localpage"),
    externalwebpage("externalwebpage"),
    searchresultpage("searchresultpage"),
    electronicprogramguidepage("electronicprogramguidepage"),
    participatepage("participatepage"),
    experiencefragmentpreviewpage("experiencefragmentpreviewpage"),
    gamepage("gamepage"),
    storypage("storypage"),
    storiespage("storiespage"),
    errorpage("errorpage"),
    settingspage("settingspage"),
    /**
     * UNKNOWN__ is the only constant whose raw value is not in the registered list. For every
     * constant, the name equals the rawValue.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Lists 31 raw values, one for each constant except UNKNOWN__. For example,
         * PageTypeKind.errorpage.rawValue is "errorpage". A new constant must also be listed here
         * to appear in the schema enum.
         */
        val type = a0_2(
            "PageType",
            listOf(*arrayOf(
                PageTypeKind.articlepage.rawValue,
                PageTypeKind.homepage.rawValue,
                PageTypeKind.episodepage.rawValue,
                PageTypeKind.seasonpage.rawValue,
                PageTypeKind.programpage.rawValue,
                PageTypeKind.livestreamspage.rawValue,
                PageTypeKind.channelpage.rawValue,
                PageTypeKind.channeloverviewpage.rawValue,
                PageTypeKind.categoriespage.rawValue,
                PageTypeKind.categorypage.rawValue,
                PageTypeKind.favoritespage.rawValue,
                PageTypeKind.themepage.rawValue,
                PageTypeKind.podcastepisodepage.rawValue,
                PageTypeKind.podcastseasonpage.rawValue,
                PageTypeKind.podcastprogrampage.rawValue,
                PageTypeKind.radioepisodepage.rawValue,
                PageTypeKind.radioprogrampage.rawValue,
                PageTypeKind.radiofragmentpage.rawValue,
                PageTypeKind.livestreampage.rawValue,
                PageTypeKind.audiolivestreampage.rawValue,
                PageTypeKind.localpage.rawValue,
                PageTypeKind.externalwebpage.rawValue,
                PageTypeKind.searchresultpage.rawValue,
                PageTypeKind.electronicprogramguidepage.rawValue,
                PageTypeKind.participatepage.rawValue,
                PageTypeKind.experiencefragmentpreviewpage.rawValue,
                PageTypeKind.gamepage.rawValue,
                PageTypeKind.storypage.rawValue,
                PageTypeKind.storiespage.rawValue,
                PageTypeKind.errorpage.rawValue,
                PageTypeKind.settingspage.rawValue,
            )),
        )
    }
}
