package app.button

import androidx.compose.ui.geometry.Offset

/**
 * Picks the brush built in applyGradientBrush; null bounds fall back to defaults there.
 */
sealed class GradientSpec {

    class Solid : GradientSpec()

    class Sweep : GradientSpec()

    class Diagonal : GradientSpec()

    data class LinearWithNegativeOffset(
        val startOffset: Offset?,
        val endOffset: Offset?,
    ) : GradientSpec()

    data class Horizontal(
        val startX: Float? = null,
        val endX: Float? = null,
    ) : GradientSpec()

    data class Vertical(
        val startY: Float? = null,
        val endY: Float? = null,
    ) : GradientSpec()
}
