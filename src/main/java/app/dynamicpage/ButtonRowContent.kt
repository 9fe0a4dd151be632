/*
 * Draws a player switcher row whose content is only an inset spacer.
 */
package app.dynamicpage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.button.BroadcastTileConfig
import app.button.InsetSpacer
import app.compose.screens.VnuPlayerSwitcher

internal class ButtonRowContent(
    private val buttonModel: BroadcastTileConfig,
) {
    @Composable
    operator fun invoke(
        p1: ColumnScope,
    ) {
        // Only lineStyle is copied from the model; active and showDot are always false here.
        VnuPlayerSwitcher(
            broadcastTileConfig = BroadcastTileConfig(active = false, showDot = false, lineStyle = buttonModel.lineStyle),
            content = { InsetSpacer() },
        )
    }
}
