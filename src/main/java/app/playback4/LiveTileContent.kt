/*
 * Lays out one live tile as a full-width column: a section heading, the tile's item content, then
 * a spacer whose height comes from the current dimensions.
 */
package app.playback4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.brush.ScreenBreakpoint
import app.button.SectionTitle
import app.compose.screens.UiItem
import app.compose.screens.UiItemContent
import app.ui.utils.LocalDimensions

@Composable
fun LiveTileContent(
    title: String?,
    tileConfig: Pair<UiItem, Modifier>,
    theme: ScreenBreakpoint
) {
    Column(modifier = Modifier.fillMaxWidth(1f)) {
        // A null title falls back to the fixed "Nu live" label, so the heading is still drawn.
        SectionTitle(text = title ?: "Nu live", bold = true, uppercase = false)
        // The pair holds the item first and the modifier it is drawn with second.
        UiItemContent(tileConfig.first, tileConfig.second, theme)
        Spacer(Modifier.height(LocalDimensions.current.sectionSpacing))
    }
}
