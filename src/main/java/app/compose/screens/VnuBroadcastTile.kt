package app.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.BroadcastTileConfig
import app.button.pillView

/** The broadcast tile's time line (line and dot) beside a switcher's or list row's content. */
@Composable
fun VnuBroadcastTile(broadcastTileConfig: BroadcastTileConfig, modifier: Modifier = Modifier) {
    pillView(modifier = modifier, config = broadcastTileConfig)
}

/** The space kept above and below the content beside the broadcast tile. */
val BroadcastTileConfig.contentPadding: BroadcastTileConfig.BroadcastTilePadding? get() = extraPadding
