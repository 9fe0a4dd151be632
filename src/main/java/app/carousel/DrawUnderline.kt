/*
 * Draws a full-width line along the bottom edge of a composable, but only while the shared
 * visibleState is true, so toggling that state shows or hides the line.
 */
package app.carousel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class DrawUnderline(
    private val strokeWidthDp: Dp,
    private val color: Color,
    private val visibleState: MutableState<Boolean>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        if (visibleState.value) {
            val drawHeight = drawScope.size.height
            // Converted with the draw scope's density, so the pixel width follows the screen.
            val strokeWidth = with(drawScope) { strokeWidthDp.toPx() }
            // Keep the whole stroke inside the bottom edge
            val y = drawHeight - strokeWidth / 2
            // Example: with a height of 40px and a stroke of 4px, y is 38, so the line covers 36
            // to 40.
            val start =
                Offset(
                    0f,
                    y,
                )
            val end =
                Offset(
                    drawScope.size.width,
                    y,
                )

            drawScope.drawLine(
                color = color,
                start = start,
                end = end,
                strokeWidth = strokeWidth,
            )
        }
    }
}
