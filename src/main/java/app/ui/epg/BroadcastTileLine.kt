package app.ui.epg

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.BroadcastTileConfig
import app.button.pillView
import app.ui.utils.ContentLayout

/** The guide's layout container: a column with the screen's horizontal padding. */
@Composable
fun LayoutContainerColumn(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    ContentLayout(modifier = modifier, content = content)
}

/** The time line of a broadcast tile (line and optional dot) in the given [config]. */
@Composable
fun BroadcastTileLine(modifier: Modifier = Modifier, config: BroadcastTileConfig) {
    pillView(modifier = modifier, config = config)
}
