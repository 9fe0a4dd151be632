/*
 * Builds a Brush from a GradientSpec and the colors, then returns a drawWithContent modifier that
 * fills the whole draw area with it. drawAfter picks the layer: true paints the brush over the
 * composable's content, false paints it behind.
 */
package app.button

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.brush.ClampedLinearGradient
import app.brush.PointLinearGradient

fun Modifier.applyGradientBrush(
    colors: List<Color>,
    gradientSpec: GradientSpec,
    drawAfter: Boolean,
): Modifier {
    // Solid uses the library's default diagonal span across the draw area. Sweep needs at least
    // two colors and uses only the first two, at the start and end of the sweep.
    val brush: Brush = when (gradientSpec) {
        is GradientSpec.Solid ->
            Brush.linearGradient(colors)

        is GradientSpec.LinearWithNegativeOffset ->
            PointLinearGradient(
                colorStops = colors,
                start = gradientSpec.startOffset ?: Offset(0f, 0f),
                end = gradientSpec.endOffset
                    ?: Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
            )

        is GradientSpec.Diagonal ->
            ClampedLinearGradient(
                colorStops = colors,
                start = Offset(0f, 0f),
                end = Offset(1f, 1f),
            )

        is GradientSpec.Vertical -> {
            // With neither bound set, the library's default full span is used. Otherwise a missing
            // bound becomes 0f, so endY=100 alone runs from 0 to 100, while startY=50 alone runs
            // from 50 back to 0.
            if (gradientSpec.startY == null && gradientSpec.endY == null) {
                Brush.verticalGradient(colors)
            } else {
                Brush.verticalGradient(colors, gradientSpec.startY ?: 0f, gradientSpec.endY ?: 0f)
            }
        }

        is GradientSpec.Horizontal -> {
            if (gradientSpec.startX == null && gradientSpec.endX == null) {
                Brush.horizontalGradient(colors)
            } else {
                Brush.horizontalGradient(colors, gradientSpec.startX ?: 0f, gradientSpec.endX ?: 0f)
            }
        }

        is GradientSpec.Sweep -> {
            Brush.sweepGradient(
                *arrayOf(
                    Pair(0f, colors[0]),
                    Pair(1f, colors[1]),
                ),
            )
        }
    }

    return drawWithContent {
        if (drawAfter) {
            drawContent()
            drawRect(brush)
        } else {
            drawRect(brush)
            drawContent()
        }
    }
}
