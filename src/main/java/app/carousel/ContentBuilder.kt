/*
 * Turns a list of tabs into a LazyListScope builder that emits them all as one lazy item, drawn by
 * ListItemsContent.
 */
package app.carousel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color

/** An entry of the row: a container tab. */
typealias ContentEntry = Tab

class ContentBuilder(
    val backgroundColor: Color,
    val entries: List<ContentEntry>,
    val onSelect: (ContentEntry, Int) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            ListItemsContent(
                backgroundColor = backgroundColor,
                items = entries,
                onItemClick = { index, entry -> onSelect(entry, index) },
            )(this)
        }
    }
}
