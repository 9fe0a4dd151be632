/*
 * Defines the closed set of page shapes the app models; each variant is an immutable data class
 * with its own payload plus a shared pageId, so a when over Page can cover every case without an
 * else branch.
 */
package be.zaltator.vrtnu.data.models

import app.model.PageType

sealed class Page {

    abstract val pageId: String

    data class Dynamic(
        override val pageId: String,
        val pageTitle: String? = null,
        val programHeader: ProgramHeader? = null,
        val ebaTrackingData: EbaTrigger.Impression? = null,
        val components: DynamicPageComponents,
        val channelNavigation: EpgChannelNavigation? = null,
        val billboard: DynamicPageComponent.ImageBillboard? = null,
        val pageType: PageType
    ) : Page()

    /**
     * The stories list names the top-level Story model by its full path, because inside Page the
     * bare name Story resolves to this nested class.
     */
    data class Story(
        override val pageId: String,
        val stories: List<be.zaltator.vrtnu.data.models.Story>,
        val ebaTrackingData: EbaTrigger.Impression?
    ) : Page()

    data class Game(
        override val pageId: String,
        val gameUrl: String,
        val orientation: Int,
        val campaignInfo: CampaignInfo
    ) : Page()

    /**
     * None of these nullable fields has a default, so every constructor call must pass next,
     * previous and current explicitly, even as null.
     */
    data class Epg(
        override val pageId: String,
        val trackingData: List<EbaTrigger>?,
        val next: DynamicPageComponent?,
        val previous: DynamicPageComponent?,
        val current: EpgNowPlaying?
    ) : Page()

    data class ProgramTV(
        override val pageId: String,
        val title: String,
        val brand: String? = null,
        val subtitle: String? = null,
        val description: String? = null,
        val announcementType: MetaData.Type? = null,
        val announcementValue: String? = null,
        val mostRelevantEpisodeTile: Tile.Episode? = null,
        val primaryMeta: List<MetaData>? = null,
        val secondaryMeta: List<MetaData>? = null,
        val posterImage: Image? = null,
        val programNavigation: Navigation? = null
    ) : Page() {
        data class Navigation(
            val items: List<NavigationItem>
        )

        // Items nest through subNavigation, so a navigation tree can be any depth.
        data class NavigationItem(
            val title: String,
            val icon: String?,
            val action: Action?,
            val subNavigation: List<NavigationItem>?
        )
    }
}
