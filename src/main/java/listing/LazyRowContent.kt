/*
 * Fills a horizontal lazy list in a fixed order: an optional leading spacer, then the fixed items,
 * then the paged items, then a trailing spacer. Fixed items are drawn by ItemRowContent with keys
 * from ItemLookup. Paged items are drawn by PagedItemRenderer. Both share the same columns,
 * settings, breakpoint and style, so the two parts line up.
 */
package listing

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.brush.ScreenBreakpoint
import app.compose.screens.ContentItem
import app.main2.ContextDefinitions

class LazyRowContent(
    private val showSpacers: Boolean,
    private val items: List<ContentItem>?,
    private val pagedItems: LazyPagingItems<ContentItem>?,
    private val columns: ListColumnsAndGaps,
    private val settings: ListSettings,
    private val actions: ScreenBreakpoint?,
    private val style: BannerHeaderStyle?
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val listColumnsAndGaps = this.columns
        // One flag controls both spacers, so they are always added as a pair.
        val addedTopSpacer = showSpacers
        if (addedTopSpacer) {
            scope.item { TopSpacerItem(columns = listColumnsAndGaps)(this) }
        }
        this.items?.let {
            val contextDefinitions = ContextDefinitions(settings, 1)
            val tileItem = ItemRowContent(it, listColumnsAndGaps, it, this.pagedItems, this.settings, this.actions, this.style)
            // The same list is passed both as items and as rowItems, so the last-item check uses
            // the full list's size.
            scope.items(it.size, key = ItemLookup(contextDefinitions, it), itemContent = { index -> tileItem(this, index) })
        }
        this.pagedItems?.let {
            // The fixed list is also passed in so the first paged tile skips the start padding and
            // its panel number continues after the fixed items.
            val renderer = PagedItemRenderer(it, items, listColumnsAndGaps, it.itemCount, settings, actions, style)
            // Paged keys join the list title and tile id, for example "News-42". A null title
            // gives "null-42".
            scope.items(it.itemCount, key = it.itemKey { tile -> "${settings.id}-${tile.id}" }, itemContent = { index -> renderer(this, index) })
        }
        if (addedTopSpacer) {
            scope.item { BottomSpacerItem(columns)(this) }
        }
    }
}
