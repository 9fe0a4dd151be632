/*
 * Adds an empty box, as wide as one tile, as an item in a lazy list.
 */
package listing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class TopSpacerItem(
    private val columns: ListColumnsAndGaps
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only the width is set, so the box's height comes from its empty content.
        Box(Modifier.width(columns.tileWidth))
    }
}
