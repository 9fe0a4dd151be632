package app.carousel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color

/**
 * Can be passed as LazyListScope content. All entries go into a single lazy item, so they are not
 * lazily composed one by one.
 */
class ContentBuilder(
    val backgroundColor: Color,
    val entries: List<ContentEntry>,
    val onSelect: (ContentEntry, Int) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            ListItemsContent(
                backgroundColor = backgroundColor,
                entries = entries,
                onSelect = onSelect,
            )
        }
    }
}
