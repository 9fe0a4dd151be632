/*
 * Fills a vertical lazy list with one row per section, followed by paged items and, in one case, a
 * spacer as tall as the screen. Each section is drawn by SectionItemContent and gets the whole
 * section list, so it can tell whether it is first or last. Paged items are drawn by
 * PagedItemsContent together with the header items. The same breakpoint, columns, orientation and
 * layout go to both parts.
 */
package listing

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.brush.ScreenBreakpoint
import com.lorrefen.mobile_core.network.e_2
import app.compose.screens.ContentItem
import app.compose.screens.Orientation

class SectionedListContent(
    private val items: List<List<ContentItem>>?,
    private val pagedItems: LazyPagingItems<ContentItem>?,
    private val settings: ListSettings,
    private val showBanner: Boolean,
    private val orientation: Orientation,
    private val columns: ListColumnsAndGaps,
    private val style: ItemLayout,
    private val actions: ScreenBreakpoint?,
    private val headerItems: List<ContentItem>?
) : (LazyListScope) -> Unit {

    /**
     * Sections are added before paged items, and the spacer comes last, so the order of these
     * blocks sets the order on screen.
     */
    override fun invoke(scope: LazyListScope) {
        val action = this.actions
        val sectionId = this.settings.title
        this.items?.let { nonNullSectionedItems ->
            nonNullSectionedItems.forEachIndexed { sectionIndex, sectionItems ->
                val key = "$sectionId-${sectionItems.joinToString("-") { it.id }}"
                scope.item(key = key) {
                    SectionItemContent(
                        index = sectionIndex,
                        items = items,
                        showBanner = showBanner,
                        tiles = sectionItems,
                        orientation = orientation,
                        columns = columns,
                        layout = style,
                        actions = action,
                        settings = settings
                    )(this)
                }
            }
        }
        // Paged items are keyed through e_2 with the settings. Every index gets a fresh
        // PagedItemsContent built from the same inputs.
        this.pagedItems?.let { lazyPagingItems ->
            scope.items(lazyPagingItems.itemCount, key = lazyPagingItems.itemKey(e_2(settings, 4))) { index ->
                PagedItemsContent(
                    itemSpec = columns,
                    pagingItems = lazyPagingItems,
                    items = headerItems,
                    orientation = orientation,
                    layoutMode = style,
                    breakpoint = action,
                    config = settings
                )(this, index)
            }
        }

        // Spacer treatment
        val sectionsEmpty = items == null || items.isEmpty()
        // The screen-height spacer is added only when highlight is set and there are no sections,
        // whether the list is null or empty.
        if (settings.highlight == true && sectionsEmpty) {
            scope.item(content = ComposableSingletons.spacerLambda)
        }
    }
}
