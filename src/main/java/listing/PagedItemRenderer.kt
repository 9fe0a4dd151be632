/*
 * Draws one paged item of a horizontal row as a ListSection, continuing after any fixed items in
 * the same row.
 */
package listing

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.compose.screens.ContentItem
import app.brush.ScreenBreakpoint
import app.brush.currentBreakpoint

class PagedItemRenderer(
    private val pagedItems: LazyPagingItems<ContentItem>,
    private val items: List<ContentItem>?,
    private val columns: ListColumnsAndGaps,
    private val itemCount: Int,
    private val settings: ListSettings,
    private val actions: ScreenBreakpoint?,
    private val style: BannerHeaderStyle?
) {
    /**
     * Reading pagedItems[index] goes through LazyPagingItems, so it can also cause more pages to
     * load.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val actions = this.actions
        ListSection(
            modifier = androidx.compose.ui.Modifier.padding(
                start = if (index == 0 && this.items == null) this.columns.horizontalSpaceList else androidx.compose.ui.unit.Dp(0.0f),
                end = if (index == this.itemCount - 1) this.columns.horizontalSpaceList else this.columns.horizontalGapBetweenTiles
            ),
            breakpoint = actions ?: currentBreakpoint(),
            item = this.pagedItems[index],
            columns = this.columns,
            layout = this.settings.layout ?: ItemLayout.SLIDER,
            dimensions = this.settings.dimensions,
            bannerBackground = this.style,
            panelCount = (items?.size ?: 0) + index
        )
    }
}
