/*
 * Lazy-list item that draws a full-width box with a background and holds a CarouselRow with one
 * pill per Tab.
 */
package app.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.button.PillConfig

internal class ListItemsContent(
    val backgroundColor: Color,
    val items: List<Tab>,
    val onItemClick: (Int, Tab) -> Unit,
) {
    @Composable
    internal operator fun invoke(scope: LazyItemScope) {
        val mod2 =
            Modifier
                .background(backgroundColor, RectangleShape)
                .fillMaxWidth(1f)

        Box(
            modifier = mod2,
            contentAlignment = Alignment.TopStart,
        ) {
            // Each pill's click handler captures its list index, so onItemClick receives both the
            // position and the tab.
            val pillConfigs =
                items.mapIndexed { index, tab ->
                    val totalStr2 = tab.total?.let { total -> " ($total)" } ?: ""
                    // A null title gives an empty label even when total is set; "Films" with a
                    // total of 12 gives "Films (12)".
                    val title2 = tab.title?.plus(totalStr2) ?: ""
                    PillConfig(
                        text = title2,
                        active = tab.active,
                        disabled = tab.disabled,
                        accessibilityLabel = title2,
                        onClick = { onItemClick(index, tab) },
                    )
                }

            CarouselRow(items = pillConfigs)
        }
    }
}
