/*
 * Paints a vertical line and an optional stack of concentric circles into a DrawScope.
 * StrokeDrawer is itself a (DrawScope) -> Unit, so an instance can be handed straight to a Canvas
 * as its onDraw. All sizes arrive as Dp and are converted to pixels with the scope's density at
 * draw time. The line is drawn first, so the circles cover it.
 */
package app.button

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The active and inactive dots use separate radius and color fields. dotColor and startY are
 * shared by both, as the first circle's color and radius.
 */
class StrokeDrawer(
    val config: BroadcastTileConfig,
    val startX: Dp,
    val startY: Dp,
    val strokeWidth: Dp,
    val lineColor: Color,
    val dotY: Dp,
    val dotColor: Color,
    val accentColor: Color,
    val accentRadius: Dp,
    val accentRadius2: Dp,
    val accentColor2: Color,
    val dotRadius: Dp,
    val dotColor2: Color,
    val dotRadius2: Dp,
    val dotColor3: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val bottom = size.height
            // The vertical line is skipped only for the hidden style; the dashed style adds a dash effect.
            if (config.lineStyle != BroadcastTileConfig.LineStyle.Hidden) {
                val lineStart = Offset(startX.toPx(), startY.toPx())
                val lineEnd = Offset(startX.toPx(), bottom)
                val lineWidth = strokeWidth.toPx()
                // Dashes are 3dp long with 2dp gaps, starting at phase 0; at density 2 that is 6px
                // on and 4px off.
                val dashEffect = if (config.lineStyle == BroadcastTileConfig.LineStyle.Dashed) {
                    PathEffect.dashPathEffect(
                        floatArrayOf(3.dp.toPx(), 2.dp.toPx()),
                        0f,
                    )
                } else {
                    null
                }
                drawLine(
                    color = lineColor,
                    start = lineStart,
                    end = lineEnd,
                    strokeWidth = lineWidth,
                    pathEffect = dashEffect,
                )
            }
            if (config.showDot) {
                // Each branch draws three circles around (startX, dotY) in order, with later ones
                // on top, so a circle stays visible only where it is larger than those drawn after
                // it. The first circle's radius is startY, so moving the line's top also resizes
                // that circle.
                if (config.active) {
                    drawCircle(
                        color = dotColor,
                        radius = startY.toPx(),
                        center = Offset(startX.toPx(), dotY.toPx()),
                    )
                    drawCircle(
                        color = accentColor,
                        radius = accentRadius.toPx(),
                        center = Offset(startX.toPx(), dotY.toPx()),
                    )
                    drawCircle(
                        color = accentColor2,
                        radius = accentRadius2.toPx(),
                        center = Offset(startX.toPx(), dotY.toPx()),
                    )
                } else {
                    drawCircle(
                        color = dotColor,
                        radius = startY.toPx(),
                        center = Offset(startX.toPx(), dotY.toPx()),
                    )
                    drawCircle(
                        color = dotColor2,
                        radius = dotRadius.toPx(),
                        center = Offset(startX.toPx(), dotY.toPx()),
                    )
                    drawCircle(
                        color = dotColor3,
                        radius = dotRadius2.toPx(),
                        center = Offset(startX.toPx(), dotY.toPx()),
                    )
                }
            }
        }
    }
}
