/*
 * Draws one section of a sectioned list as a TileRow. It works out the vertical padding and a
 * spacer flag from where the section sits among all sections.
 */
package listing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.compose.screens.ContentItem
import app.compose.screens.Orientation
import app.brush.ScreenBreakpoint
import app.brush.currentBreakpoint

class SectionItemContent(
    private val index: Int,
    private val items: List<List<ContentItem>>?,
    private val showBanner: Boolean,
    private val tiles: List<ContentItem>,
    private val orientation: Orientation,
    private val columns: ListColumnsAndGaps,
    private val layout: ItemLayout,
    private val actions: ScreenBreakpoint?,
    private val settings: ListSettings
) {
    /**
     * The first section has no top padding. Only the last section gets bottom padding, and only
     * when no banner follows. If items is null, the size check compares against -1, so no section
     * counts as last.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val isFirstItem = this.index == 0
        val isLastItem = this.index == (this.items?.size ?: 0) - 1 && !this.showBanner

        val hasBanner = tiles.any { it is ContentItem.Banner2 }
        // The spacer is added only for a horizontal row that holds a Banner2 tile and is not the
        // last section.
        val highlight = hasBanner && orientation == Orientation.HORIZONTAL && !isLastItem


        TileRow(
            paddingTop = if (isFirstItem) Dp(0f) else columns.verticalGapBetweenTiles,
            paddingBottom = if (isLastItem) columns.verticalGapBetweenTiles else Dp(0f),
            sidePadding = columns.horizontalSpaceList,
            gap = columns.horizontalGapBetweenTiles,
            columns = columns,
            layout = layout,
            orientation = orientation,
            includeSpacer = highlight,
            items = tiles,
            breakpoint = actions ?: currentBreakpoint(),
            broadcastActive = settings.contentType == ContentType.BANNERS,
            broadcastConfig = this.settings.badge
        )
    }
}
