package app.compose

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draws the wrapped content first, then two bars of height strokeWidth at topLeft on top of it: a
 * track spanning the full width and a fill whose width is the progress fraction times that width.
 * Example: progress 0.25 on a 400 px wide element gives a 100 px fill. Progress is read at draw
 * time.
 */
class ProgressBorderDrawer(
    private val trackColor: Color,
    private val topLeft: Offset,
    private val strokeWidth: Float,
    private val fillColor: Color,
    private val progressState: State<Float>
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.drawContent()
        val width = drawScope.size.width
        val trackSize = Size(width, strokeWidth)
        drawScope.drawRect(trackColor, topLeft, trackSize)
        val fullWidth = drawScope.size.width
        val progressSize = Size(progressState.value * fullWidth, strokeWidth)
        drawScope.drawRect(fillColor, topLeft, progressSize)
    }
}
