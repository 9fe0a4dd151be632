package app.tiles

import androidx.compose.foundation.lazy.layout.e_2
import app.compose.screens.ContentItem
import app.compose.screens.TileActions
import app.common.GlobalActions
import app.common.PendingAction
import eba.firstClick
import app.model.Placement
import app.model.PlaybackAction
import app.model.item.ThemeMode
import app.paging.SortOrTileAction
import app.ui.utils.ImageProfile
import app.ui.utils.StringUtils
import app.prefs.UserPreferences
import analytics.AnalyticsTracker
import tracking.TrackerIntent
import ads.banner.BannerTileButton
import bottomsheet.options.BottomSheetOptionsMenu
import callbacks.ForwardingAction
import mappers.toIcon
import mappers.toMetaItems
import themes.toThemeMode
import uimappers.toArtworkVariant
import uimappers.toButtonVariant
import uimappers.toImage2
import uimappers.toPlayState
import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.data.models.Tile
import be.zaltator.vrtnu.data.models.TileVariant
import graphics.ColorValue
import org.koin.core.context.GlobalContext

/**
 * Maps each tile subtype to its content item and returns null for TitleArt. The variant parameter
 * only affects the EPG live flag on episodes and the banner artwork variant. The pageId value is
 * passed to every action so that its events carry the page.
 */
fun Tile.toTileItem(
    globalActions: GlobalActions,
    optionsMenu: BottomSheetOptionsMenu,
    variant: TileVariant? = null,
    pageId: String?
): ContentItem? {
    // The tracker and preferences come from the Koin global context, which throws if Koin has not
    // been started. This function must therefore run after Koin setup.
    val analyticsTracker: AnalyticsTracker = GlobalContext.get().get()
    val preferences: UserPreferences = GlobalContext.get().get()
    // Only Episode tiles read this: an EPG variant marks them as live.
    val isEpgStyle = variant == TileVariant.EPG
    val item: ContentItem? = when (val tile = this) {
        is Tile.Content -> {
            // Only the first logo of each list is used; an empty list gives a null logo.
            val brandLogoDark = tile.colorOnColorBrandLogos.firstOrNull()?.colorOnColor
            val brandLogoLight = tile.monoBrandLogos.firstOrNull()?.mono
            ContentItem.Channel2(
                id = tile.id,
                objectId = tile.objectId,
                kapUid = tile.title.orEmpty(),
                title = tile.title,
                tileActions = TileActions(
                    onClickAction = TileShareAction(analyticsTracker, tile, pageId, globalActions, 0),
                    downloadRemoveAction = TileDetailsAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        pageId = pageId
                    ),
                ),
                subtitle = tile.brand.orEmpty(),
                logoBrandDark = brandLogoDark,
                logoBrandLight = brandLogoLight,

                )
        }

        is Tile.RadioProgram -> {
            ContentItem.MetaContentItem.MetaRadio(
                id = tile.id,
                objectId = tile.objectId,
                kapUid = tile.title.orEmpty(),
                imageUrl = tile.image?.templateUrl?.let {
                    // The image URL is null when the tile has no image or no template URL;
                    // otherwise the template is filled with this profile.
                    ImageProfile.P_W640_HX.processTemplate(it)
                },
                metaData = tile.primaryMeta?.toMetaItems() ?: emptyList(),
                tileActions = TileActions(
                    onClickAction = TabNavigationAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        globalActions = globalActions,
                        pageId = pageId
                    ),
                    moreInfoAction = if (tile.actions.isNotEmpty()) {
                        // The more-info action exists only when the tile has actions, so an empty
                        // list hides that entry.
                        RadioProgramAction(
                            optionsMenu = optionsMenu,
                            tile = tile
                        )
                    } else null,
                    downloadRemoveAction = TileItemClickAction(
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
            // With downloads off, Download actions are removed before anything else reads this
            // list. The options menu below checks the filtered list, so a tile whose only action
            // is Download gets no options menu at all.
            val tileActions = if (!isDownloadsEnabled) {
                tile.actions.filter { it.action !is Action.Download }
            } else {
                tile.actions
            }

            // metaData takes the first non-empty list among primary, index and secondary meta. If
            // primary is empty and index has two entries, those two are shown and secondary is
            // ignored; if all three are empty, the result is an empty list.
            ContentItem.AudioEpisode(
                id = tile.id,
                objectId = tile.objectId,
                kapUid = tile.title.orEmpty(),
                isAvailable = tile.available,
                isActive = tile.isActive,
                description = tile.description,
                imageUrl = tile.image?.templateUrl?.let {
                    ImageProfile.P_VRTMAX_SQUARE_640.processTemplate(it)
                },
                metaData = (listOf(tile.primaryMeta, tile.indexMeta, tile.secondaryMeta)
                    .firstOrNull { data -> data.isNotEmpty() } ?: emptyList()).toMetaItems(),
                statusMetaData = tile.statusMeta?.toMetaItems(),
                playState = if (tile.available == true) {
                    // A play state is set only when available is exactly true; null and false both
                    // leave it unset.
                    PlaybackAction.PLAY.toPlayState()
                } else {
                    null
                },
                progress = tile.progress?.progressPercentage,
                hasCompleted = tile.progress?.completed ?: false,
                tileActions = TileActions(
                    onClickAction = AudioEpisodeItemAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        globalActions = globalActions,
                        pageId = pageId
                    ),
                    optionsMenuAction = if (tileActions.isNotEmpty()) {
                        // This callback receives the filtered list, not tile.actions, so the menu
                        // never lists a Download entry while downloads are off.
                        AudioEpisodeActionCallback(
                            optionsMenu = optionsMenu,
                            tile = tile,
                            tileActions = tileActions
                        )
                    } else {
                        null
                    },
                    downloadRemoveAction = DownloadRemoveAction(tile, analyticsTracker, pageId, 0),
                ),
                titleNumberOfLines = tile.titleNumberOfLines,
            )
        }

        is Tile.AudioLiveStream -> {
            ContentItem.Audio(
                id = tile.id,
                objectId = tile.objectId,
                kapUid = tile.title.orEmpty(),
                description = tile.description,
                isActive = tile.isActive,
                progressPercentage = tile.progress?.progressPercentage,
                imageUrl = tile.image?.templateUrl?.let {
                    ImageProfile.P_VRTMAX_SQUARE_640.processTemplate(it)
                },
                logoUrl = tile.logoUrl,
                logoBrand = tile.logoBrand,
                subTitle = tile.brand,
                metaData = tile.secondaryMeta.toMetaItems(),
                statusMetaData = tile.tertiaryMeta.toMetaItems(),
                tileActions = TileActions(
                    onClickAction = MetaDataAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        globalActions = globalActions,
                        pageId = pageId
                    ),
                    downloadRemoveAction = TileRetryAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        pageId = pageId
                    )
                )
            )
        }

        is Tile.LiveStream -> {
            // Live streams reuse the Video item with fixed values: it is always available, never
            // flagged live, and has no play state or duration. The broadcast line comes from
            // primaryMeta here, whereas episodes use secondaryMeta.
            ContentItem.Video(
                id = tile.id,
                objectId = tile.objectId,
                kapUid = tile.title.orEmpty(),
                subtitle = null,
                umpUrl = null,
                isActive = tile.isActive,
                isAvailable = true,
                isLive = false,
                playState = null,
                showHighlightedProgress = false,
                description = tile.description,
                metaData = tile.labelMeta?.toMetaItems(),
                tileActions = TileActions(
                    onClickAction = TileClickAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        globalActions = globalActions,
                        pageId = pageId
                    ),
                    downloadRemoveAction = TileRefreshAction(tile, analyticsTracker, pageId, 0)
                ),
                duration = null,
                progress = tile.progress?.progressPercentage,
                broadcast = tile.primaryMeta.toMetaItems(),
                statusMetaData = null,
                accessibilityTitle = tile.accessibilityTitle ?: tile.title,
                imageUrl = tile.image?.templateUrl?.let {
                    // The 16x9 profile is used for video-style tiles; square and width-based
                    // profiles are used for the audio and meta tiles.
                    ImageProfile.P_16x9_640.processTemplate(
                        it
                    )
                },

                )
        }

        is Tile.Banner -> {
            // Only the first action item becomes the callback, but every action item still becomes
            // a button below. With an empty actionItems list the callback is null.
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

            // showActions is true if there is either a first action item or a tile-level action. A
            // null backgroundColor gives no color, while a present but unparsable string falls
            // back to the parser's default. Button text theme falls back to LIGHT, but the
            // banner's own textTheme has no such fallback.
            ContentItem.Banner2(
                id = tile.id,
                objectId = tile.objectId,
                kapUid = tile.title.orEmpty(),
                tileActions = TileActions(
                    onClickAction = ForwardingAction(bannerTileActions, 3),
                    downloadRemoveAction = com.lorrefen.cmplibrary.j(ebaTriggers, pageId, analyticsTracker, 1)
                ),
                image = tile.image?.toImage2(),
                subTitle = tile.brand,
                imageDescription = tile.accessibilityTitle ?: tile.title.orEmpty(),
                description = tile.description,
                actions = tile.actionItems.map { actionItem ->
                    BannerTileButton(
                        text = actionItem.title,
                        imageDescription = actionItem.accessibilityLabel,
                        themeMode = tile.textTheme?.toThemeMode() ?: ThemeMode.LIGHT,
                        variant = actionItem.mode.toButtonVariant(),
                        icon = actionItem.icon
                            ?.takeIf { it.position == Placement.RIGHT }
                            ?.toIcon(),
                        leadingIcon = actionItem.icon
                            ?.takeIf { it.position == Placement.LEFT }
                            ?.toIcon(),
                        bannerActionClick = BannerActionClick(
                            analyticsTracker = analyticsTracker,
                            tile = tile,
                            globalActions = globalActions,
                            pageId = pageId
                        )
                    )

                },
                showActions = callback != null || tile.action != null,
                backgroundColor = tile.backgroundColor
                    ?.let { backgroundColor ->
                        ColorValue(StringUtils.parseColorOrDefault(backgroundColor))
                    },
                textTheme = tile.textTheme.toThemeMode(),
                compactLayout = tile.compactLayout,
                artworkVariant = variant?.toArtworkVariant(),
                brandLogos = tile.labelMeta?.toMetaItems(),
                beaconUrl = tile.titleArt?.templateUrl,
                brandKapUid = tile.brandLogos.firstOrNull()?.mono,
            )
        }

        is Tile.PodcastProgram -> {
            ContentItem.MetaContentItem.MetaPodcast(
                id = tile.id,
                objectId = tile.objectId,
                kapUid = tile.title.orEmpty(),
                imageUrl = tile.image?.templateUrl?.let {
                    ImageProfile.P_W640_HX.processTemplate(it)
                },
                metaData = tile.primaryMeta.toMetaItems(),
                description = tile.description,
                tileActions = TileActions(
                    onClickAction = PodcastTabNavigationAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        globalActions = globalActions,
                        pageId = pageId
                    ),
                    moreInfoAction = if (tile.actions.isNotEmpty()) {
                        // As with radio programs, the more-info action is omitted when the tile
                        // has no actions.
                        PodcastProgramAction(
                            optionsMenu = optionsMenu,
                            tile = tile
                        )
                    } else null,
                    downloadRemoveAction = com.lorrefen.cmplibrary.m_2(tile, analyticsTracker, pageId, 1)
                )
            )
        }

        is Tile.Button -> {
            // The icon goes on the left or the right depending on iconPosition; any other position
            // shows no icon on either side.
            ContentItem.Button2(
                id = tile.id,
                objectId = tile.objectId,
                kapUid = tile.title.orEmpty(),
                tileActions = TileActions(
                    ButtonClickAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        globalActions = globalActions,
                        pageId = pageId
                    )
                ),
                imageUrl = tile.image?.templateUrl,
                icon = tile.icon.takeIf { tile.iconPosition == Placement.LEFT },
                iconRight = tile.icon.takeIf { tile.iconPosition == Placement.RIGHT },
                variant = tile.buttonMode.toButtonVariant(),

                )
        }

        is Tile.Episode -> ContentItem.Video(
            id = tile.id,
            objectId = tile.objectId,
            kapUid = tile.title.orEmpty(),
            subtitle = null,
            isAvailable = tile.available,
            isActive = tile.isActive,
            isLive = isEpgStyle,
            playState = tile.playPause?.toPlayState(),
            showHighlightedProgress = tile.progress?.completed ?: false,
            duration = tile.formattedDuration,
            progress = tile.progress?.progressPercentage,
            broadcast = tile.secondaryMeta.toMetaItems(),
            description = tile.description,
            metaData = tile.labelMeta?.toMetaItems(),
            umpUrl = null,
            statusMetaData = tile.statusMeta?.toMetaItems(),
            accessibilityTitle = tile.accessibilityTitle ?: tile.title,
            imageUrl = tile.image?.templateUrl?.let {
                ImageProfile.P_16x9_640.processTemplate(it)
            },
            tileActions = TileActions(
                onClickAction = if (tile.action != null) {
                    // Without a tile action the episode has no click handler.
                    TileFavoriteAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        globalActions = globalActions,
                        pageId = pageId
                    )
                } else {
                    null
                },
                optionsMenuAction = if (tile.actions.isNotEmpty()) {
                    // The options menu is offered only when the episode has actions.
                    SortOrTileAction(1, optionsMenu, tile)
                } else {
                    null
                },
                downloadRemoveAction = EpisodeTileAction(tile, analyticsTracker, pageId, 0)
            )
        )

        is Tile.Song -> {
            // Songs get empty TileActions, so they have no click, options or download handling.
            ContentItem.Song(
                id = tile.id,
                objectId = tile.objectId,
                kapUid = tile.title.orEmpty(),
                tileActions = TileActions(),
                broadcast = tile.formattedStartDate,
                description = tile.description,
                isActive = tile.active
            )
        }

        // Title art tiles have no content item
        is Tile.TitleArt -> null

        is Tile.Program -> {
            ContentItem.MetaContentItem.MetaVideo(
                id = tile.id,
                objectId = tile.objectId,
                kapUid = tile.title.orEmpty(),
                description = tile.description,
                metaData = tile.primaryMeta.toMetaItems(),
                imageUrl = tile.image?.templateUrl?.let {
                    ImageProfile.P_W640_HX.processTemplate(it)
                },
                accessibilityTitle = tile.accessibilityTitle ?: tile.title,
                tileActions = TileActions(
                    onClickAction = TilePlayAction(
                        analyticsTracker = analyticsTracker,
                        tile = tile,
                        globalActions = globalActions,
                        pageId = pageId
                    ),
                    downloadRemoveAction = com.lorrefen.cmplibrary.f_2(tile, analyticsTracker, pageId),
                    moreInfoAction = if (tile.actions.isNotEmpty()) {
                        // The more-info action exists only when the program has actions.
                        ProgramOrSeekAction(0, optionsMenu, tile)
                    } else {
                        null
                    }
                )
            )
        }
    }
    // The result is null only for TitleArt tiles; every other subtype yields an item.
    return item
}

/**
 * The EBA event is always sent before the action is dispatched, even when the tile has no action,
 * so the click is tracked whether or not anything happens next.
 */
fun handleTileClick(
    analyticsTracker: AnalyticsTracker,
    tile: Tile,
    pageId: String?,
    globalActions: GlobalActions
) {

    analyticsTracker.sendIntent(
        action =
            TrackerIntent.Action2.TrackEba(
                trigger = tile.ebaTriggers.firstClick(),
                labels = e_2.i(pageId),
            )
    )
    // When the tile has no action, the click ends after tracking and nothing is dispatched.
    if (tile.action != null) {
        globalActions.handleIntent(
            PendingAction.HandleAction(tile.action!!)
        )
    }
}
