/*
 * Renders a paged list as rows of tiles. The lazy list calls PagedItemsContent once per item
 * index, and only an index that starts a row emits a TileRow holding that row's items. Column
 * count, gaps and padding all come from the ListColumnsAndGaps passed in.
 */
package listing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.brush.ScreenBreakpoint
import app.brush.currentBreakpoint
import androidx.compose.ui.unit.dp
import app.compose.screens.ContentItem
import app.compose.screens.Orientation

/**
 * Content lambda for Paged layouts.
 * Renders one row of tiles for every index that starts a new row.
 */
internal class PagedItemsContent(
    val itemSpec: ListColumnsAndGaps,
    val pagingItems: LazyPagingItems<ContentItem>,
    val items: List<ContentItem>?,
    val orientation: Orientation,
    val layoutMode: ItemLayout,
    val breakpoint: ScreenBreakpoint?,
    val config: ListSettings,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // itemsInViewport is truncated, so a fractional count such as 1.5 gives rows of one item.
        // The other indices in a row render nothing here.
        val itemsPerRow = itemSpec.itemsInViewport.toInt()
        if (index % itemsPerRow == 0) {
            // The slice always has itemsPerRow entries, with nulls past itemCount, so the last row
            // keeps its column layout. Reading pagingItems by index can also make paging load more
            // items.
            val slice = (index until index + itemsPerRow).map { rowIndex ->
                if (rowIndex < pagingItems.itemCount) pagingItems[rowIndex] else null
            }
            // There is no top gap when items is null. The bottom gap is dropped only when a row
            // ends exactly at itemCount: with 3 per row and 9 items, that is the row starting at
            // index 6.
            val topPad = if (items == null) 0.dp else itemSpec.verticalGapBetweenTiles
            val bottomPad = if (index + itemsPerRow == pagingItems.itemCount)
                0.dp else itemSpec.verticalGapBetweenTiles
            // A spacer is requested for horizontal rows that hold an audio episode, except for a
            // row ending exactly at itemCount.
            val showSkip = slice.isNotEmpty() && slice.any { it is ContentItem.AudioEpisode } &&
                    orientation == Orientation.HORIZONTAL && index + itemsPerRow != pagingItems.itemCount

            TileRow(
                paddingTop = topPad,
                paddingBottom = bottomPad,
                sidePadding = itemSpec.horizontalSpaceList,
                gap = itemSpec.gapBetweenTiles,
                columns = itemSpec,
                layout = layoutMode,
                orientation = orientation,
                includeSpacer = showSkip,
                items = slice,
                breakpoint = breakpoint ?: currentBreakpoint(),
                broadcastActive = config.contentType == ContentType.BANNERS,
                broadcastConfig = config.badge
            )
        }
    }
}
