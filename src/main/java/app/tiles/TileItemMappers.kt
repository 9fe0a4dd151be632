package app.tiles

import app.common.GlobalActions
import app.compose.screens.ContentItem
import be.zaltator.vrtnu.data.models.Tile
import be.zaltator.vrtnu.data.models.TileVariant
import bottomsheet.options.BottomSheetOptionsMenu

/**
 * The tile mapper in the call form the paging source, the dynamic page and the EPG use: the same
 * mapping as [Tile.toTileItem]. [sourceName] is the page id the item's events carry.
 */
object TileItemMapper {
    fun toTileItem(
        tile: Tile,
        action: GlobalActions,
        optionsMenu: BottomSheetOptionsMenu,
        variant: TileVariant? = null,
        sourceName: String? = null,
    ): ContentItem? = tile.toTileItem(action, optionsMenu, variant, sourceName)
}
