/*
 * Wraps live tile content in a layout column and a PlayerSwitcher with a five-per-row broadcast
 * tile config, drawing dashed or dotted lines depending on the flag.
 */
package app.playback4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.brush.currentScreenBreakpoint
import app.button.BroadcastTileConfig
import app.compose.screens.PlayerSwitcher
import app.compose.screens.UiItem
import app.ui.utils.LayoutContainerColumn

@Composable
fun LiveTile(title: String?, tileConfig: Pair<UiItem, Modifier>, dashed: Boolean) {
    // The breakpoint is read here and passed down to the content.
    val theme = currentScreenBreakpoint()
    LayoutContainerColumn {

        PlayerSwitcher(
            config = BroadcastTileConfig(
                true,
                true,
                style =
                    if (dashed) BroadcastTileConfig.LineStyle.Dashed
                    else BroadcastTileConfig.LineStyle.Dotted,
                itemsPerRow = 5, gap = 8
            )
        ) {
            LiveTileContent(title, tileConfig, theme)
        }
    }
}
