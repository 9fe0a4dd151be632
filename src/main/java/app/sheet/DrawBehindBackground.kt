package app.sheet

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Draws a horizontal line along the top edge of the drawing area.
class DrawBehindBackground(val width: Float, val color: Color) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val start = Offset(0F, 0F)
        // The line spans the current width. The stroke is centred on y = 0, so half of the width
        // falls above the area.
        val end = Offset(scope.size.width, 0F)

        scope.drawLine(
            color = color,
            start = start,
            end = end,
            strokeWidth = width,
        )
    }
}
