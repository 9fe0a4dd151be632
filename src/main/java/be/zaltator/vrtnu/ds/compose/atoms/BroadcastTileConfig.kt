/*
 * Immutable settings for a broadcast tile: whether it is active, whether a dot shows, the line
 * style, optional extra vertical padding and how far the dot shifts vertically.
 */
package be.zaltator.vrtnu.ds.compose.atoms

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class BroadcastTileConfig(
    val active: Boolean,
    val showDot: Boolean,
    val lineStyle: LineStyle,
    val extraPadding: BroadcastTilePadding? = null,
    val dotOffsetY: Dp = 0.dp
) {
    /**
     * When null in the tile config, no extra padding is given.
     */
    data class BroadcastTilePadding(val top: Dp, val bottom: Dp)

    interface LineStyle {
        object SolidLineStyle : LineStyle
        object DottedLineStyle : LineStyle
        object DashedLineStyle : LineStyle
    }
}
