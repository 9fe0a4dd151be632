package app.profile

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws a horizontal line along the top edge, behind the content.
 */
class BehindDrawer(
    val strokeWidth: Float,
    val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The stroke is centred on y = 0, so half of its width lies above the top edge.
        drawScope.drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(drawScope.size.width, 0f),
            strokeWidth = strokeWidth
        )
    }

}
