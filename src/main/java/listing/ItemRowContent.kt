/*
 * Draws one fixed item of a horizontal row as a ListSection and works out its padding from where
 * it sits in the row.
 */
package listing

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems
import app.compose.screens.ContentItem
import app.brush.ScreenBreakpoint
import app.brush.currentBreakpoint

class ItemRowContent(
    private val items: List<ContentItem>,
    private val columns: ListColumnsAndGaps,
    private val rowItems: List<ContentItem>,
    private val pagedItems: LazyPagingItems<ContentItem>?,
    private val settings: ListSettings,
    private val actions: ScreenBreakpoint?,
    private val style: BannerHeaderStyle?
) {
    /**
     * Start padding is horizontalSpaceList only at index 0. End padding is horizontalSpaceList
     * only on the last fixed item when no paged items follow it. Otherwise the end padding is the
     * tile gap. For example, with three items and no paging, index 2 gets the list edge. With
     * paging, it gets the gap, because paged tiles continue the row.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val actions = this.actions
        ListSection(
            modifier = Modifier.padding(
                start = if (index == 0) this.columns.horizontalSpaceList else Dp(0f),
                end = if (index == this.rowItems.size - 1 && this.pagedItems == null) this.columns.horizontalSpaceList else this.columns.horizontalGapBetweenTiles
            ),
            breakpoint = actions ?: currentBreakpoint(),
            item = this.items[index],
            columns = this.columns,
            layout = this.settings.layout ?: ItemLayout.SLIDER,
            dimensions = this.settings.dimensions,
            bannerBackground = this.style,
            panelCount = index
        )
    }
}
