package app.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * extraPadding may be null. dotOffsetY defaults to zero.
 */
data class BroadcastTileConfig(
    val active: Boolean,
    val showDot: Boolean,
    val lineStyle: LineStyle,
    val extraPadding: BroadcastTilePadding? = null,
    val dotOffsetY: Dp = 0.dp
) {
    sealed interface LineStyle {
        object SolidLineStyle : LineStyle
        object DashedLineStyle : LineStyle
        object DottedLineStyle : LineStyle

        companion object {
            /** The dashed line of a highlighted tile. */
            val Dashed: LineStyle get() = DashedLineStyle

            /** The style of a tile without a component: no line is drawn. */
            val Hidden: LineStyle get() = DottedLineStyle
        }
    }

    data class BroadcastTilePadding(val top: Dp, val bottom: Dp)
}
