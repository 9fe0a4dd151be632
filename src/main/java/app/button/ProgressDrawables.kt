/*
 * Draws a horizontal progress bar as a single rounded box. Its height and corner radius come from
 * LocalProgressDimens, and its width is a fraction of the available width.
 */
package app.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import app.theme.ProgressDimens
import app.ui.utils.LocalProgressDimens
import app.ui.utils.LocalTokens

@Composable
fun drawColoredBox(color: Color, size: Dp) {
    val dims: ProgressDimens = LocalProgressDimens.current
    // Clipping before the background makes the fill follow the rounded corners.
    Box(
        modifier = Modifier
            .size(size, dims.barHeight())
            .clip(RoundedCornerShape(dims.barCornerRadius()))
            .background(color, RectangleShape),
    )
}

@Composable
fun drawProgressBar(
    modifier: Modifier = Modifier,
    color: Color = LocalTokens.current.defaultColor(),
    progress: Float = 0f,
) {
    // Out-of-range progress is clamped. With 200dp available, 0.25 gives a 50dp bar, 1.7 gives a
    // full 200dp bar and -0.3 gives an empty one.
    val clampedProgress = progress.coerceIn(0f, 1f)

    BoxWithConstraints(
        modifier = modifier.fillMaxWidth(1f),
    ) {
        drawColoredBox(
            color = color,
            size = maxWidth * clampedProgress,
        )
    }
}
