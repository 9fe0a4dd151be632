/*
 * Builds a cached draw step that masks the drawn content with a horizontal black-to-transparent
 * gradient. The mask fades the content out over a span of radius that ends near two thirds of the
 * width.
 */
package app.button

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.brush.ClampedLinearGradient
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

class ShimmerDrawer(private val radius: Dp): (CacheDrawScope) -> DrawResult {
    override fun invoke(drawWithCache: CacheDrawScope): DrawResult {
        val width = drawWithCache.size.width
        val startAngle = -width * 0.6666667f

        val radiusFactor = drawWithCache.run { radius.toPx() } / width
        // Stops are fractions of the width. For example, width 300px and radius 30px give
        // radiusFactor 0.1, colorStopEnd 200/300 ≈ 0.667 and colorStopStart ≈ 0.567.
        val colorStopEnd = startAngle.absoluteValue.roundToInt() / drawWithCache.size.width
        val colorStopStart = (colorStopEnd - radiusFactor)

        val brush = ClampedLinearGradient(
            listOf(
                Color.Black, Color.Transparent
            ),
            Offset(colorStopStart, 0.5f),
            Offset(colorStopEnd, 0.5f),
            2
        )
        return drawWithCache.onDrawWithContent {
            drawContent()
            // DstIn keeps the content only where the brush is opaque. numberText draws this in an
            // offscreen layer so that only its own pixels are cut.
            drawRect(brush = brush, blendMode = BlendMode.DstIn)
        }
    }
}
