/*
 * Paints a filled disc, a pie wedge and two centred circles onto a DrawScope, in that order, so
 * each later shape covers earlier ones where they overlap.
 */
package app.compose3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class BehindArcPainter(
    val fillColor: Color,
    val arcColor: Color,
    val arcSweep: Float,
    val firstMarkerColor: Color,
    val firstMarkerOffset: Dp,
    val secondMarkerColor: Color,
    val secondMarkerOffset: Dp
) : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        drawBehind.drawCircle(fillColor)
        // Starting at 270 degrees puts the wedge's edge at the top; useCenter = true closes it to
        // the centre, and a positive sweep runs clockwise.
        drawBehind.drawArc(
            arcColor,
            270.0f,
            this.arcSweep,
            true
        )
        val arcWidth1 = with(drawBehind) { this@BehindArcPainter.firstMarkerOffset.toPx() }
        drawBehind.drawCircle(this.firstMarkerColor, arcWidth1)
        val arcWidth2 = with(drawBehind) { this@BehindArcPainter.secondMarkerOffset.toPx() }
        drawBehind.drawCircle(this.secondMarkerColor, arcWidth2)
    }
}
