/*
 * Turns a backend Tile into the ContentItem the screens render, choosing one ContentItem subtype
 * for each Tile subtype and filling its fields from the tile's data. Image template URLs are
 * filled in through a fixed ImageProfile chosen per subtype, and meta lists are converted with
 * toMetaItems. Each item's TileActions bundle holds handler objects built from the analytics
 * tracker, global actions, options menu and page id, so taps, option taps and impressions reach
 * analytics and navigation later. The tracker and user preferences are fetched from Koin's global
 * container on every call, so Koin must be started before mapping. A separate helper,
 * handleTileClick, sends the click analytics event first and then dispatches the tile's own action
 * if it has one.
 */
package app.tiles

import app.compose.screens.ContentItem
import app.compose.screens.TileActions
import app.common.GlobalActions
import app.common.PendingAction
import app.mappers.firstClick
import app.model.Placement
import app.model.PlaybackAction
import app.model.item.ThemeMode
import app.ui.utils.ImageProfile
import app.ui.utils.StringUtils
import app.prefs.UserPreferences
import analytics.AnalyticsTracker
import app.analytics.eba.EbaReducer
import ads.banner.BannerTileButton
import bottomsheet.options.BottomSheetOptionsMenu
import app.navigation.toDesignIcon as toIcon
import app.dynamicpage.toArtworkVariant
import actionbuttons.toButtonVariant
import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.data.models.Tile
import be.zaltator.vrtnu.data.models.TileVariant
import org.koin.core.context.GlobalContext

/**
 * Maps one tile, or returns null for title art tiles. The variant argument is read in only two
 * places: the EPG flag for episodes and the artwork variant for banners. The pageId is passed into
 * every handler this function builds.
 */
fun Tile.toTileItem(
    globalActions: GlobalActions,
    optionsMenu: BottomSheetOptionsMenu,
    variant: TileVariant? = null,
    pageId: String?
): ContentItem? {
    // GlobalContext.get() throws when Koin has not been started, and get() throws when no matching
    // definition is registered.
    val analyticsTracker: AnalyticsTracker = GlobalContext.get().get()
    val preferences: UserPreferences = GlobalContext.get().get()
    // This flag is read only by the Episode branch.
    val isEpgStyle = variant == TileVariant.EPG
    // The when is used as an expression here, so every Tile subtype must have a branch.
    val item: ContentItem? = when (val tile = this) {
        is Tile.Content -> {
            // Only the first logo in each list is used. An empty list gives a null logo.
            val brandLogoDark = tile.colorOnColorBrandLogos.firstOrNull()?.colorOnColor
            val brandLogoLight = tile.monoBrandLogos.firstOrNull()?.mono
            // The title falls back to an empty string for display, while the image content
            // description keeps the raw, possibly null, title.
            ContentItem.Channel2(
                id = tile.id,
                objectId = tile.objectId,
                title = tile.title.orEmpty(),
                imageContentDescription = tile.title,
                actions = TileActions(
                    onClick = TileShareAction(analyticsTracker, tile, pageId, globalActions, 0),
                    onImpression = TileDetailsAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        pageId = pageId
                    ),
                ),
                brand = tile.brand.orEmpty(),
                colorOnColorBrandLogo = brandLogoDark,
                monoBrandLogo = brandLogoLight,

                )
        }

        is Tile.RadioProgram -> {
            // A null image or template URL leaves imageUrl null instead of producing a processed
            // URL. The same holds in every other branch that processes images.
            ContentItem.MetaContentItem.Radio(
                id = tile.id,
                objectId = tile.objectId,
                title = tile.title.orEmpty(),
                imageUrl = tile.image?.templateUrl?.let {
                    ImageProfile.P_W640_HX.processTemplate(it)
                },
                primaryMeta = tile.primaryMeta?.toMetaItems() ?: emptyList(),
                description = tile.description,
                actions = TileActions(
                    onClick = TabNavigationAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        globalActions = globalActions,
                        pageId = pageId
                    ),
                    onOptionsClick = if (tile.actions.isNotEmpty()) {
                        // The options handler is created only when the tile has actions, so a tile
                        // without actions shows no options entry.
                        RadioProgramAction(
                            optionsMenu = optionsMenu,
                            tile = tile
                        )
                    } else null,
                    onImpression = TileItemClickAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        pageId = pageId
                    ),

                    )
            )
        }

        is Tile.AudioEpisode -> {
            // Download actions are only offered when downloads are enabled
            val isDownloadsEnabled = preferences.preferences.getBoolean("is_downloads_enabled", false)
            // The preference defaults to false when it is missing. When downloads are off,
            // Download actions are removed. This filtered list, not tile.actions, decides whether
            // an options handler exists and is handed to it. For example, [Share, Download]
            // becomes [Share], and [Download] alone becomes empty, which leaves onOptionsClick
            // null.
            val tileActions = if (!isDownloadsEnabled) {
                tile.actions.filter { it.action !is Action.Download }
            } else {
                tile.actions
            }

            // The top meta is the first list among primary, index and secondary that is neither
            // null nor empty. For example, an empty primary and a non-empty index list select the
            // index list. If all three are empty, it falls back to an empty list. A play state is
            // set only when available is exactly true; false or null gives none. A missing
            // progress leaves progress null and completed false.
            ContentItem.AudioEpisode(
                id = tile.id,
                objectId = tile.objectId,
                title = tile.title.orEmpty(),
                available = tile.available,
                isActive = tile.isActive,
                description = tile.description,
                imageUrl = tile.image?.templateUrl?.let {
                    ImageProfile.P_VRTMAX_SQUARE_640.processTemplate(it)
                },
                metaDataTop = (listOf(tile.primaryMeta, tile.indexMeta, tile.secondaryMeta)
                    .firstOrNull { data -> !data.isNullOrEmpty() } ?: emptyList()).toMetaItems(),
                metaDataBottom = tile.statusMeta?.toMetaItems(),
                playPause = if (tile.available == true) {
                    PlaybackAction.PLAY.toPlayState()
                } else {
                    null
                },
                progress = tile.progress?.progressPercentage,
                completed = tile.progress?.completed ?: false,
                actions = TileActions(
                    onClick = AudioEpisodeItemAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        globalActions = globalActions,
                        pageId = pageId
                    ),
                    onOptionsClick = if (tileActions.isNotEmpty()) {
                        AudioEpisodeActionCallback(
                            optionsMenu = optionsMenu,
                            tile = tile,
                            tileActions = tileActions
                        )
                    } else {
                        null
                    },
                    onImpression = DownloadRemoveAction(tile, analyticsTracker, pageId, 0),
                ),
                titleNumberOfLines = tile.titleNumberOfLines,
            )
        }

        is Tile.AudioLiveStream -> {
            // Live audio uses the same square image profile as audio episodes. Its impression and
            // click handlers receive the tile and the page id.
            ContentItem.Audio(
                id = tile.id,
                objectId = tile.objectId,
                title = tile.title.orEmpty(),
                description = tile.description,
                isActive = tile.isActive,
                progress = tile.progress?.progressPercentage,
                imageUrl = tile.image?.templateUrl?.let {
                    ImageProfile.P_VRTMAX_SQUARE_640.processTemplate(it)
                },
                logoUrl = tile.logoUrl,
                logoBrand = tile.logoBrand,
                brand = tile.brand,
                secondaryMetaData = tile.secondaryMeta.toMetaItems(),
                tertiaryMetaData = tile.tertiaryMeta.toMetaItems(),
                actions = TileActions(
                    onClick = MetaDataAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        globalActions = globalActions,
                        pageId = pageId
                    ),
                    onImpression = TileRetryAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        pageId = pageId
                    )
                )
            )
        }

        is Tile.LiveStream -> {
            // Live video streams are always marked available, with no play or pause state, no
            // duration, no EPG styling and completed set to false. The accessibility title falls
            // back to the plain title.
            ContentItem.Video(
                id = tile.id,
                objectId = tile.objectId,
                title = tile.title.orEmpty(),
                titleAddOn = null,
                imageContentDescription = null,
                isActive = tile.isActive,
                available = true,
                isEpgVariant = false,
                playPause = null,
                completed = false,
                description = tile.description,
                labelMeta = tile.labelMeta?.toMetaItems(),
                actions = TileActions(
                    onClick = TileClickAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        globalActions = globalActions,
                        pageId = pageId
                    ),
                    onImpression = TileRefreshAction(tile, analyticsTracker, pageId, 0)
                ),
                duration = null,
                progress = tile.progress?.progressPercentage,
                metaDataTop = tile.primaryMeta.toMetaItems(),
                metaDataBottom = null,
                accessibilityTitle = tile.accessibilityTitle ?: tile.title,
                imageUrl = tile.image?.templateUrl?.let {
                    // Video tiles, both live streams and episodes, use the 16x9 image profile.
                    // Program tiles use the W640 profile.
                    ImageProfile.P_16x9_640.processTemplate(
                        it
                    )
                },

                )
        }

        is Tile.Banner -> {
            // Only the first action item serves as the banner's tile-level callback, but every
            // action item becomes a button further down.
            val callback = tile.actionItems.firstOrNull()
            val ebaTriggers = tile.ebaTriggers
            val bannerTileActions = BannerTileActions(
                analyticsTracker = analyticsTracker,
                ebaTriggers = ebaTriggers,
                globalActions = globalActions,
                pageId = pageId,
                callback = callback,
                tile = tile
            )

            // hasAction is true when the banner has either an action item or its own tile action.
            // Each button inherits the tile's text theme, or LIGHT when the tile has none. An icon
            // is placed only on the side named by its position, so the other side stays null. A
            // background colour is parsed only when one is present.
            ContentItem.Banner2(
                id = tile.id,
                objectId = tile.objectId,
                title = tile.title.orEmpty(),
                actions = TileActions(
                    onClick = bannerTileActions,
                    onImpression = TileImpression(analyticsTracker, ebaTriggers, pageId)
                ),
                image = tile.image?.toImage2(),
                brand = tile.brand,
                accessibilityTitle = tile.accessibilityTitle ?: tile.title.orEmpty(),
                description = tile.description,
                buttons = tile.actionItems.map { actionItem ->
                    BannerTileButton(
                        text = actionItem.title,
                        accessibilityLabel = actionItem.accessibilityLabel,
                        textThemeFromParent = tile.textTheme?.toThemeMode() ?: ThemeMode.LIGHT,
                        buttonMode = actionItem.mode.toButtonVariant(),
                        iconRight = actionItem.icon
                            ?.takeIf { it.position == Placement.RIGHT }
                            ?.toIcon(),
                        iconLeft = actionItem.icon
                            ?.takeIf { it.position == Placement.LEFT }
                            ?.toIcon(),
                        action = BannerActionClick(
                            item = actionItem,
                            analyticsTracker = analyticsTracker,
                            tile = tile,
                            globalActions = globalActions,
                            pageId = pageId
                        )
                    )

                },
                hasAction = callback != null || tile.action != null,
                backgroundColor = tile.backgroundColor
                    ?.let { backgroundColor ->
                        StringUtils.parseColorOrDefault(backgroundColor)
                    },
                textTheme = tile.textTheme.toThemeMode(),
                compactLayout = tile.compactLayout,
                tileVariant = variant?.toArtworkVariant(),
                labelMeta = tile.labelMeta?.toMetaItems(),
                titleArtUrl = tile.titleArt?.templateUrl,
                logoUrl = tile.brandLogos.firstOrNull()?.mono,
            )
        }

        is Tile.PodcastProgram -> {
            // Podcast programs follow the radio program pattern. The options handler exists only
            // when the tile has actions, and impressions go through the tile's own eba triggers.
            ContentItem.MetaContentItem.Podcast(
                id = tile.id,
                objectId = tile.objectId,
                title = tile.title.orEmpty(),
                imageUrl = tile.image?.templateUrl?.let {
                    ImageProfile.P_W640_HX.processTemplate(it)
                },
                primaryMeta = tile.primaryMeta.toMetaItems(),
                description = tile.description,
                actions = TileActions(
                    onClick = PodcastTabNavigationAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        globalActions = globalActions,
                        pageId = pageId
                    ),
                    onOptionsClick = if (tile.actions.isNotEmpty()) {
                        PodcastProgramAction(
                            optionsMenu = optionsMenu,
                            tile = tile
                        )
                    } else null,
                    onImpression = TileImpression(analyticsTracker, tile.ebaTriggers, pageId)
                )
            )
        }

        is Tile.Button -> {
            // The click handler is passed positionally as the first TileActions parameter. The
            // image URL is used as the raw template, without an ImageProfile. The icon goes to
            // whichever side matches iconPosition.
            ContentItem.Button2(
                id = tile.id,
                objectId = tile.objectId,
                title = tile.title.orEmpty(),
                actions = TileActions(
                    ButtonClickAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        globalActions = globalActions,
                        pageId = pageId
                    )
                ),
                imageUrl = tile.image?.templateUrl,
                iconLeft = tile.icon.takeIf { tile.iconPosition == Placement.LEFT },
                iconRight = tile.icon.takeIf { tile.iconPosition == Placement.RIGHT },
                buttonMode = tile.buttonMode.toButtonVariant(),

                )
        }

        is Tile.Episode -> ContentItem.Video(
            id = tile.id,
            objectId = tile.objectId,
            title = tile.title.orEmpty(),
            titleAddOn = null,
            available = tile.available,
            isActive = tile.isActive,
            isEpgVariant = isEpgStyle,
            playPause = tile.playPause?.toPlayState(),
            completed = tile.progress?.completed ?: false,
            duration = tile.formattedDuration,
            progress = tile.progress?.progressPercentage,
            metaDataTop = tile.secondaryMeta.toMetaItems(),
            description = tile.description,
            labelMeta = tile.labelMeta?.toMetaItems(),
            imageContentDescription = null,
            metaDataBottom = tile.statusMeta?.toMetaItems(),
            accessibilityTitle = tile.accessibilityTitle ?: tile.title,
            imageUrl = tile.image?.templateUrl?.let {
                // Episodes pick up the EPG flag from the variant, and their play state comes from
                // the tile's own playPause value.
                ImageProfile.P_16x9_640.processTemplate(it)
            },
            actions = TileActions(
                onClick = if (tile.action != null) {
                    // Episodes without a tile action get no click handler, so tapping them does
                    // nothing.
                    TileFavoriteAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        globalActions = globalActions,
                        pageId = pageId
                    )
                } else {
                    null
                },
                onOptionsClick = if (tile.actions.isNotEmpty()) {
                    // The options handler is built only when the episode has at least one action.
                    SortOrTileAction(1, optionsMenu, tile)
                } else {
                    null
                },
                onImpression = EpisodeTileAction(tile, analyticsTracker, pageId, 0)
            )
        )

        is Tile.Song -> {
            // Songs get an empty TileActions, so they have no click, options or impression
            // handlers.
            ContentItem.Song(
                id = tile.id,
                objectId = tile.objectId,
                title = tile.title.orEmpty(),
                actions = TileActions(),
                formattedStartDate = tile.formattedStartDate,
                description = tile.description,
                active = tile.active
            )
        }

        // Title art tiles have no content item
        is Tile.TitleArt -> null

        is Tile.Program -> {
            // Program tiles map to a meta video item. Their accessibility title falls back to the
            // plain title.
            ContentItem.MetaContentItem.Video(
                id = tile.id,
                objectId = tile.objectId,
                title = tile.title.orEmpty(),
                description = tile.description,
                primaryMeta = tile.primaryMeta.toMetaItems(),
                imageUrl = tile.image?.templateUrl?.let {
                    ImageProfile.P_W640_HX.processTemplate(it)
                },
                accessibilityTitle = tile.accessibilityTitle ?: tile.title,
                actions = TileActions(
                    onClick = TilePlayAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        globalActions = globalActions,
                        pageId = pageId
                    ),
                    onImpression = TileImpression(analyticsTracker, tile.ebaTriggers, pageId),
                    onOptionsClick = if (tile.actions.isNotEmpty()) {
                        // As with the other program tiles, the options handler exists only when
                        // actions are present.
                        ProgramOrSeekAction(0, optionsMenu, tile)
                    } else {
                        null
                    }
                )
            )
        }
    }
    // This is null only for title art tiles. Every other branch constructs an item.
    return item
}

/**
 * Handles a tap on a tile. The click analytics event is always sent, and the tile's action is
 * dispatched only when one is present.
 */
internal fun handleTileClick(
    analyticsTracker: AnalyticsTracker,
    tile: Tile,
    pageId: String?,
    globalActions: GlobalActions
) {

    // The event is sent before any action is dispatched, so the click is tracked even if handling
    // the action navigates away. The context list holds the page id, or is empty when pageId is
    // null.
    analyticsTracker.sendIntent(
        intent =
            EbaReducer.Action2.TrackEba(
                trigger = tile.ebaTriggers.firstClick(),
                contexts = listOfNotNull(pageId),
            )
    )
    // A tile without an action still produces the analytics event but triggers nothing else. The
    // non-null assertion relies on tile.action not changing between the check and the read.
    if (tile.action != null) {
        globalActions.handleIntent(
            PendingAction.HandleAction(tile.action!!)
        )
    }
}
