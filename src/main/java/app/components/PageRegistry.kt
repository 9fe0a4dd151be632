/*
 * Creates the Page union type when the object is first accessed, after each listed page object has
 * been made to initialize by a read of its version. The union is then reachable under three
 * property names.
 */
package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.UnionType as p0_2

object PageRegistry {
    /**
     * Set once, as init's final step; definition and type are getters over it, so all three return
     * one instance.
     */
    val page: p0_2

    /** The same union type as [page], under the names some selections use. */
    val definition: p0_2 get() = page
    val type: p0_2 get() = page

    init {
        // Reading each member initializes its page type before the union is built.
        HomePageSpec.version
        EpisodePageDefinition.version
        SeasonPageSpec.version
        ProgramPageDefinition.version
        LivestreamsPageDefinition.version
        ChannelPageDefinition.version
        CategoriesPageDefinition.version
        CategoryPageDefinition.version
        ChannelOverviewPageDefinition.version
        FavoritesPageType.version
        GamePageType.version
        ThemePageSpec.version
        PodcastEpisodePageType.version
        PodcastSeasonPageSpec.version
        PodcastProgramPageSpec.version
        LivestreamPageDefinition.version
        AudioLivestreamPageDefinition.version
        ExternalWebPageDefinition.version
        SearchResultPageSpec.version
        RadioEpisodePageDefinition.version
        RadioProgramPageType.version
        RadioFragmentPageType.version
        ArticlePageDefinition.version
        ElectronicProgramGuidePageSpec.version
        ParticipatePageDefinition.version
        ExperienceFragmentPreviewPageDefinition.version
        StoryPageDefinition.version
        StoriesPageDefinition.version
        ErrorPageDefinition.version
        SettingsPageDefinition.version
        // Comes after all thirty reads, so every listed page object's init has run before the
        // union named Page is created.
        page = p0_2("Page")
    }
}
