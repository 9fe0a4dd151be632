/*
 * Shows a live tile with the dotted line style.
 */
package app.playback4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.screens.UiItem

@Composable
fun LiveTileItem(
    tileTitle: String?,
    tileConfig: Pair<UiItem, Modifier>
) {
    // False is the dashed flag, so LiveTile picks the dotted style.
    LiveTile(tileTitle, tileConfig, false)
}
