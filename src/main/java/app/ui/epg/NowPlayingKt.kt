/*
 * Shows the programme that is live now as a single tile, or shows nothing when the entry has no
 * tile that can be mapped. The tile is turned into a content item through TileItemMapper with the
 * given actions and options menu. Video items are then given live actions and a single "live"
 * primary label. The result is shaped into a stacked tile model at the given width and handed to
 * LiveTile with the title and highlight flag.
 */
package app.ui.epg

import androidx.compose.runtime.Composable
import app.brush.isNotCompact
import app.common.GlobalActions
import app.tiles.TileItemMapper
import app.model.PlaybackAction
import bottomsheet.options.BottomSheetOptionsMenu
import be.zaltator.vrtnu.data.models.EpgNowPlaying
import be.zaltator.vrtnu.data.models.MetaData
import app.compose.screens.ContentItem
import app.compose.screens.Orientation
import listing.ItemLayout
import listing.createTileModel
import app.dynamicpage.toLabel as metaLabelOf
import androidx.compose.ui.unit.dp

@Composable
fun NowPlayingBanner(
    epgNowPlaying: EpgNowPlaying,
    width: Float,
    globalActions: GlobalActions,
    optionsMenu: BottomSheetOptionsMenu,
    highlight: Boolean
) {
    val title = epgNowPlaying.title
    val tileItem = epgNowPlaying.tile
    val isNotCompact = isNotCompact()
    // The mapper only runs when a tile is present, so contentItem is null whenever tileItem is.
    val contentItem: ContentItem? = tileItem?.let {
        TileItemMapper.toTileItem(
            it,
            globalActions,
            optionsMenu
        )
    }

    // Returning here composes nothing, so the banner takes no space when there is no tile or it
    // cannot be mapped.
    if (tileItem == null || contentItem == null) return

    val contentItemModified = if (contentItem is ContentItem.Video) {
        // Only video items change. Their normal actions are swapped for liveActions and any labels
        // are replaced by the one "live" label. Other kinds pass through as they are.
        contentItem.copy(actions = contentItem.liveActions(), labelMeta = listOf(metaLabelOf(MetaData(null, null, MetaData.Type.Primary, "live"))))
    } else contentItem

    // Orientation is horizontal on non-compact screens or for audio. For example, a video on a
    // compact screen gets a vertical tile with playPosition false.
    LiveTile(
        title,
        createTileModel(
            contentItemModified,
            width.dp,
            tileOrientation = if (isNotCompact || contentItemModified is ContentItem.Audio) Orientation.HORIZONTAL else Orientation.VERTICAL,
            layout = ItemLayout.STACKED,
            playPosition = isNotCompact
        ),
        highlight
    )
}
