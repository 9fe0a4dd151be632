/*
 * Draws one profile tile inside a lazy list item, limiting its text to two lines regardless of the
 * tile's own setting.
 */
package app.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compose.screens.CardSection
import app.compose.screens.VnuProfileTileData

internal class TabItemContent(
    private val items: List<VnuProfileTileData>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The copy sets maxLines to 2 for display only, and index must lie within items.
        CardSection.ShowCard(items[index].copy(maxLines = 2))
    }
}
