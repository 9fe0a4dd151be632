package app.tiles

import analytics.AnalyticsTracker
import app.analytics.eba.EbaReducer
import app.common.GlobalActions
import app.common.PendingAction
import app.compose.screens.ContentItem
import app.mappers.firstImpression
import app.model.PlaybackAction
import app.model.item.Image2
import app.model.item.MetaData2
import app.model.item.PlayState
import be.zaltator.vrtnu.data.models.ActionItem
import be.zaltator.vrtnu.data.models.EbaTrigger
import be.zaltator.vrtnu.data.models.Image
import be.zaltator.vrtnu.data.models.MetaData
import be.zaltator.vrtnu.data.models.Tile
import bottomsheet.options.BottomSheetOptionsMenu

/*
 * What a tile does (Tile.toTileItem hands these to its content item's TileActions): a tap runs
 * handleTileClick (the click event, then the tile's action), an impression sends the tile's
 * impression event, and the options button opens the options sheet with the tile's actions.
 */

/** A tap on a tile: its click event is sent, then its action (if any) runs. */
internal open class TileClick(
    private val analyticsTracker: AnalyticsTracker,
    private val tile: Tile,
    private val globalActions: GlobalActions,
    private val pageId: String?,
) : (ContentItem) -> Unit {
    override fun invoke(item: ContentItem) = handleTileClick(analyticsTracker, tile, pageId, globalActions)
}

/** A tile shown on screen: its impression event, with the page it is shown on. */
internal open class TileImpression(
    private val analyticsTracker: AnalyticsTracker,
    private val ebaTriggers: List<EbaTrigger>,
    private val pageId: String?,
) : () -> Unit {
    override fun invoke() {
        val impression = ebaTriggers.firstImpression() ?: return
        analyticsTracker.sendIntent(EbaReducer.Action2.TrackEba(impression, listOfNotNull(pageId)))
    }
}

/** The options button of a tile: the options sheet with the tile's actions under its title. */
internal open class TileOptions(
    private val optionsMenu: BottomSheetOptionsMenu,
    private val tile: Tile,
    private val actions: List<ActionItem>,
) : (ContentItem) -> Unit {
    override fun invoke(item: ContentItem) = optionsMenu.openActionMenu(tile.title, actions)
}

// The tap of each tile kind.
internal class TileShareAction(analyticsTracker: AnalyticsTracker, tile: Tile, pageId: String?, globalActions: GlobalActions, kind: Int) :
    TileClick(analyticsTracker, tile, globalActions, pageId)
internal class TabNavigationAction(analyticsTracker: AnalyticsTracker, tile: Tile, globalActions: GlobalActions, pageId: String?) :
    TileClick(analyticsTracker, tile, globalActions, pageId)
internal class AudioEpisodeItemAction(analyticsTracker: AnalyticsTracker, tile: Tile, globalActions: GlobalActions, pageId: String?) :
    TileClick(analyticsTracker, tile, globalActions, pageId)
internal class MetaDataAction(analyticsTracker: AnalyticsTracker, tile: Tile, globalActions: GlobalActions, pageId: String?) :
    TileClick(analyticsTracker, tile, globalActions, pageId)
internal class TileClickAction(analyticsTracker: AnalyticsTracker, tile: Tile, globalActions: GlobalActions, pageId: String?) :
    TileClick(analyticsTracker, tile, globalActions, pageId)
internal class PodcastTabNavigationAction(analyticsTracker: AnalyticsTracker, tile: Tile, globalActions: GlobalActions, pageId: String?) :
    TileClick(analyticsTracker, tile, globalActions, pageId)
internal class ButtonClickAction(analyticsTracker: AnalyticsTracker, tile: Tile, globalActions: GlobalActions, pageId: String?) :
    TileClick(analyticsTracker, tile, globalActions, pageId)
internal class TileFavoriteAction(analyticsTracker: AnalyticsTracker, tile: Tile, globalActions: GlobalActions, pageId: String?) :
    TileClick(analyticsTracker, tile, globalActions, pageId)
internal class TilePlayAction(analyticsTracker: AnalyticsTracker, tile: Tile, globalActions: GlobalActions, pageId: String?) :
    TileClick(analyticsTracker, tile, globalActions, pageId)

// The impression of each tile kind.
internal class TileDetailsAction(analyticsTracker: AnalyticsTracker, tile: Tile, pageId: String?) :
    TileImpression(analyticsTracker, tile.ebaTriggers, pageId)
internal class TileItemClickAction(analyticsTracker: AnalyticsTracker, tile: Tile, pageId: String?) :
    TileImpression(analyticsTracker, tile.ebaTriggers, pageId)
internal class TileRetryAction(analyticsTracker: AnalyticsTracker, tile: Tile, pageId: String?) :
    TileImpression(analyticsTracker, tile.ebaTriggers, pageId)
internal class DownloadRemoveAction(tile: Tile, analyticsTracker: AnalyticsTracker, pageId: String?, kind: Int) :
    TileImpression(analyticsTracker, tile.ebaTriggers, pageId)
internal class TileRefreshAction(tile: Tile, analyticsTracker: AnalyticsTracker, pageId: String?, kind: Int) :
    TileImpression(analyticsTracker, tile.ebaTriggers, pageId)
internal class EpisodeTileAction(tile: Tile, analyticsTracker: AnalyticsTracker, pageId: String?, kind: Int) :
    TileImpression(analyticsTracker, tile.ebaTriggers, pageId)

// The options button of each tile kind.
internal class RadioProgramAction(optionsMenu: BottomSheetOptionsMenu, tile: Tile.RadioProgram) :
    TileOptions(optionsMenu, tile, tile.actions)
internal class PodcastProgramAction(optionsMenu: BottomSheetOptionsMenu, tile: Tile.PodcastProgram) :
    TileOptions(optionsMenu, tile, tile.actions)
internal class AudioEpisodeActionCallback(optionsMenu: BottomSheetOptionsMenu, tile: Tile, tileActions: List<ActionItem>) :
    TileOptions(optionsMenu, tile, tileActions)
internal class SortOrTileAction(kind: Int, optionsMenu: BottomSheetOptionsMenu, tile: Tile.Episode) :
    TileOptions(optionsMenu, tile, tile.actions)
internal class ProgramOrSeekAction(kind: Int, optionsMenu: BottomSheetOptionsMenu, tile: Tile.Program) :
    TileOptions(optionsMenu, tile, tile.actions)

/**
 * A tap on a banner tile: the click event of its first action item (else of the banner), then
 * that item's action (else the banner's own action).
 */
internal class BannerTileActions(
    private val analyticsTracker: AnalyticsTracker,
    private val ebaTriggers: List<EbaTrigger>,
    private val globalActions: GlobalActions,
    private val pageId: String?,
    private val callback: ActionItem?,
    private val tile: Tile.Banner,
) : (ContentItem) -> Unit {
    override fun invoke(item: ContentItem) {
        val trigger = callback?.ebaClickTrigger ?: ebaTriggers.firstOrNull { it is EbaTrigger.Click }
        trigger?.let { analyticsTracker.sendIntent(EbaReducer.Action2.TrackEba(it, listOfNotNull(pageId))) }
        val action = callback?.action ?: tile.action ?: return
        globalActions.handleIntent(PendingAction.HandleAction(action))
    }
}

/** A tap on one of a banner tile's buttons ([item]): its click event, then its action. */
internal class BannerActionClick(
    private val analyticsTracker: AnalyticsTracker,
    private val tile: Tile,
    private val globalActions: GlobalActions,
    private val pageId: String?,
    private val item: ActionItem,
) : () -> Unit {
    override fun invoke() {
        val trigger = item.ebaClickTrigger ?: tile.ebaTriggers.firstOrNull { it is EbaTrigger.Click }
        trigger?.let { analyticsTracker.sendIntent(EbaReducer.Action2.TrackEba(it, listOfNotNull(pageId))) }
        globalActions.handleIntent(PendingAction.HandleAction(item.action))
    }
}

/** A tile's meta data as the tiles show it (same fields). */
internal fun List<MetaData>.toMetaItems(): List<MetaData2> = map { app.dynamicpage.toLabel(it) }

/** The play state a tile's play button shows (same names). */
internal fun PlaybackAction.toPlayState(): PlayState = PlayState.valueOf(name)

/** A tile's image as the design components take it. */
internal fun Image.toImage2(): Image2 = app.dynamicpage.toImage2(this)

/** A banner's text theme; no theme reads as LIGHT. */
internal fun app.model.Theme?.toThemeMode() = app.dynamicpage.fromTheme(this)
