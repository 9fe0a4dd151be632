/*
 * Renders a full-width broadcast tile line with its dot and active state fixed off, or a bare
 * spacer that keeps the size set by the caller's modifier.
 */
package app.ui.epg

import app.button.BroadcastTileConfig
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Draws a broadcast line in the given [lineStyle], or an empty spacer when [showDivider] is set.
 */
@Composable
fun Divider(
    modifier: Modifier,
    lineStyle: BroadcastTileConfig.LineStyle,
    showDivider: Boolean = false,
) {
    // A true flag gives the spacer and the default false gives the line, so callers that omit the
    // flag get the line.
    if (showDivider) {
        Spacer(modifier)
    } else {
        // The caller's modifier sizes the column, and the line inside only fills its width.
        LayoutContainerColumn(modifier) {
            BroadcastTileLine(
                modifier = Modifier
                    .fillMaxWidth(),
                config = BroadcastTileConfig(
                    showDot = false,
                    active = false,
                    lineStyle = lineStyle
                ),
            )
        }
    }
}
