package app.compose.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.button.BroadcastTileConfig
import theme.LocalDimensions

/**
 * Toont de broadcast tile naast de inhoud van de switcher.
 */
@Composable
fun VnuPlayerSwitcher(
  modifier: Modifier = Modifier,
  broadcastTileConfig: BroadcastTileConfig,
  content: @Composable () -> Unit
) {
  // Starts at 0.dp, so the tile has no height until the content's first measurement triggers a
  // recomposition.
  var switcherHeight by remember { mutableStateOf(0.dp) }
  val density = LocalDensity.current
  val localDimensions = LocalDimensions.current
  // May be negative when the inset exceeds the content start.
  val offset = localDimensions.switcherContentStart() - localDimensions.switcherContentInset()

  // The content's measured height, padding included, sets the tile's height one pass
  // later.
  Row(
    modifier = modifier
      .fillMaxWidth(),
  ) {
    // De tile is zo hoog als de gemeten rij
    Box(
      modifier = Modifier
        .height(switcherHeight)
        .width(localDimensions.switcherTileWidth()),
    ) {
      VnuBroadcastTile(
        broadcastTileConfig = broadcastTileConfig,
      )
    }

    // Content neemt de resterende breedte in, verschoven met de offset
    Box(
      modifier = Modifier
        .onSizeChanged { switcherHeight = with(density) { it.height.toDp() } }
        .padding(
          top = broadcastTileConfig.contentPadding?.top ?: 0.dp,
          bottom = broadcastTileConfig.contentPadding?.bottom ?: 0.dp,
          start = offset,
        )
        .weight(1f),
    ) {
      content()
    }
  }
}
