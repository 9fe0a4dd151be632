/*
 * Maps GraphQL player data (menus, brand logos, classifications, playback modes, and radio or
 * podcast playlist items) into the app's OnePlayer models. Extension functions do the work, and
 * the @JvmName functions at the end forward plain calls to them. Every PlayerMode built here needs
 * a stream id and throws IllegalStateException without one. One mode without a stream therefore
 * fails its whole mapping call. Tracking data goes through toTrackingDataCim and toEbaTriggers,
 * and missing EBA data becomes an empty list.
 */
package app.mapper

import app.graphql.MediaPlayerBrand
import app.graphql.MediaPlayerData
import app.graphql.OnePlayerMenu2
import app.graphql.OnePlayerMenuItem
import app.graphql.PodcastEpisodePlaylistItem
import app.graphql.RadioFragmentPlaylistItem
import be.zaltator.vrtnu.data.models.OnePlayerBrand
import be.zaltator.vrtnu.data.models.OnePlayerBrandLogo
import be.zaltator.vrtnu.data.models.OnePlayerClassification
import be.zaltator.vrtnu.data.models.OnePlayerMenu
import be.zaltator.vrtnu.data.models.OnePlayerPlaylistItem
import be.zaltator.vrtnu.data.models.PillNavigation
import be.zaltator.vrtnu.data.models.PillNavigationItem
import be.zaltator.vrtnu.data.models.PlayerMode

object OnePlayerMappers {
    /**
     * componentId!! throws when the item has none. The title doubles as the accessibility label,
     * empty when null, and active defaults to false.
     */
    fun OnePlayerMenuItem.toPillNavigationItem() =
        PillNavigationItem(
            componentId = componentId!!,
            title = title ?: "",
            active = active ?: false,
            accessibilityLabel = title ?: "",
            action = action?.action?.let { ActionMapper.toAction(it) },
            icons = icons?.map { IconMapper.toIcon(it.icon) }
        )

    /**
     * The GraphQL type name is passed on as the icon name.
     */
    fun MediaPlayerData.Classification.toOnePlayerClassification() =
        OnePlayerClassification(
            iconName = typeName,
            description = this.description
        )

    /**
     * Returns null when the item has no link action or the action has no link. The link becomes
     * the mode's pageId, and isActive becomes autoPlay.
     */
    fun RadioFragmentPlaylistItem.toAudioPlaylistItemFromStream(isActive: Boolean): OnePlayerPlaylistItem.Audio? =
        action?.onLinkAction?.let { action ->
            action.link?.let { link ->
                val mediaModes = action.page?.onPlaybackPage?.player?.modes

                // Only the first player mode is read. With no modes at all, or no streamId on the
                // first, this throws. Label, ads URL and channel code are left empty, and the
                // content is always audio on demand.
                val playerMode =
                    PlayerMode(
                        active = false,
                        label = "",
                        adsUrl = null,
                        pageId = link,
                        streamId = mediaModes?.firstOrNull()?.streamId
                            ?: throw IllegalStateException("PlayerMode.streamId is null! Cannot start playback for pageId $link"),
                        channelCode = null,
                        content = PlayerMode.Content.AudioOnDemand,
                        cimMediaTrackingData = mediaModes?.firstOrNull()?.cimMediaTrackingData?.cimMediaTrackingData?.toTrackingDataCim(),
                        ebaMediaTrackingData = this.trackingData?.ebaTrackingData?.toEbaTriggers() ?: emptyList()
                    )
                // The subtitle comes from the player on the linked playback page.
                OnePlayerPlaylistItem.Audio(
                    image = image?.templateUrl,
                    title = title,
                    autoPlay = isActive,
                    subtitle = action.page?.onPlaybackPage?.player?.subtitle,
                    playerMode = playerMode,
                )
            }
        }
    /**
     * Follows the radio mapping but reads everything from listenAction. It returns null without a
     * listen action or episode link, the episode title becomes the title and the program title
     * becomes the subtitle.
     */
    fun PodcastEpisodePlaylistItem.toAudioPlaylistItem(isActive: Boolean): OnePlayerPlaylistItem.Audio? =
        this.listenAction?.let { action ->
            action.podcastEpisodeLink?.let { pageId ->
                val playerMode =
                    PlayerMode(
                        active = false,
                        label = "",
                        adsUrl = null,
                        pageId = pageId,
                        streamId = action.streamId ?: throw IllegalStateException("PlayerMode.streamId is null! Cannot start playback for pageId $pageId"),
                        channelCode = null,
                        content = PlayerMode.Content.AudioOnDemand,
                        cimMediaTrackingData = action.cimMediaTrackingData?.cimMediaTrackingData?.toTrackingDataCim(),
                        ebaMediaTrackingData = action.trackingData?.ebaTrackingData?.toEbaTriggers() ?: emptyList()
                    )
                OnePlayerPlaylistItem.Audio(
                    image = this.image?.templateUrl,
                    title = action.podcastEpisodeTitle,
                    autoPlay = isActive,
                    subtitle = action.podcastProgramTitle,
                    playerMode = playerMode,
                )
            }
        }
    /**
     * Null entries and entries without a onePlayerMenuItem are dropped before indexing, so
     * shouldOpenIndex points into the same list as the pills. Example: [A active, null, B active
     * and shouldOpen] gives index 1. With no match, or a null menu, the index is null.
     */
    fun OnePlayerMenu2?.toOnePlayerMenu() =
        (this?.items?.mapNotNull { it?.onePlayerMenuItem } ?: emptyList()).let { items ->
            OnePlayerMenu(
                menu = PillNavigation(items.map { it.toPillNavigationItem() }),
                shouldOpenIndex = items
                    .indexOfFirst { it.active == true && it.shouldOpen == true }
                    .takeIf { it >= 0 }
            )
        }

    /**
     * Only the first brandsLogos entry is used. The brand falls back to brandName when that entry
     * or its brand is null.
     */
    fun MediaPlayerBrand.toOnePlayerBrand(brandName: String?): OnePlayerBrand {

        val logo = this.brandsLogos?.firstOrNull()
        return OnePlayerBrand(
            brand = logo?.brand ?: brandName,
            brandTitle = logo?.brandTitle,
            logos = logo?.logos?.map { logo ->
                val types = listOfNotNull(logo?.primary, logo?.colorOnColor)
                OnePlayerBrandLogo(
                    type = when {
                        // Extensions are checked in order across both URLs, so primary "a.png"
                        // with colorOnColor "b.svg" gives SVG. The match is case-sensitive, so
                        // ".SVG" gives UNKNOWN.
                        types.any { it.endsWith(".svg") } -> OnePlayerBrandLogo.Type.SVG
                        types.any { it.endsWith(".png") } -> OnePlayerBrandLogo.Type.PNG
                        types.any { it.endsWith(".jpg") } -> OnePlayerBrandLogo.Type.JPG
                        else -> OnePlayerBrandLogo.Type.UNKNOWN
                    },
                    primary = logo?.primary,
                    colorOnColor = logo?.colorOnColor,
                )
            },
        )
    }

    /**
     * Maps MediaPlayerData.Mode items to PlayerMode; the page id and content type come from the given lambdas.
     */
    fun List<MediaPlayerData.Mode>?.toPlayerModes(
        createPlayerModeToken: (active: Boolean, token: MediaPlayerData.Token2) -> String,
        getPlayerModeType: (typeName: String?) -> PlayerMode.Content,
        programId: Int?,
    ): List<PlayerMode> =
        (this ?: emptyList<MediaPlayerData.Mode>()).map { item ->
            val token = createPlayerModeToken(item.active, item.token)
            // The token lambda supplies pageId and this lambda the content type. programId becomes
            // channelCode on every mode, and a null list yields an empty list.
            val type = getPlayerModeType(item.typeName)
            // A null streamId throws, and the message names the token.
            PlayerMode(
                active = item.active,
                label = item.label,
                adsUrl = item.adsUrl,
                cimMediaTrackingData = item.cimMediaTrackingData?.cimMediaTrackingData?.toTrackingDataCim(),
                ebaMediaTrackingData = item.mediaTrackingData?.ebaTrackingData?.toEbaTriggers() ?: emptyList(),
                pageId = token,
                streamId = item.streamId ?: throw IllegalStateException("PlayerMode.streamId is null! Cannot start playback for pageId $token"),
                channelCode = programId,
                content = type
            )
        }

    /*
     * The plain-call form of the mappers above, as DispatchFunction calls them.
     */

    @JvmName("mapOnePlayerBrand")
    fun toOnePlayerBrand(brand: MediaPlayerBrand, brandName: String?): OnePlayerBrand = brand.toOnePlayerBrand(brandName)

    /**
     * Forwards to the extension above.
     */
    @JvmName("mapOnePlayerClassification")
    fun toOnePlayerClassification(classification: MediaPlayerData.Classification) =
        classification.toOnePlayerClassification()

    /**
     * Forwards to the extension above.
     */
    @JvmName("mapOnePlayerMenu")
    fun toOnePlayerMenu(menu: OnePlayerMenu2?) = menu.toOnePlayerMenu()

    // DispatchFunction hands in the pages' merged lambda holders (Function2/Function1 of Any?): their
    // results are the mode's token (a String) and its PlayerMode.Content.
    @JvmName("mapPlayerModes")
    fun toPlayerModes(
        modes: List<MediaPlayerData.Mode>?,
        createPlayerModeToken: (active: Boolean, token: MediaPlayerData.Token2) -> Any?,
        getPlayerModeType: (typeName: String?) -> Any?,
        programId: Int?,
    ): List<PlayerMode> = modes.toPlayerModes(
        { active, token -> createPlayerModeToken(active, token) as String },
        { typeName -> getPlayerModeType(typeName) as PlayerMode.Content },
        programId
    )
}
