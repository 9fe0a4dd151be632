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
    ) : GradientSpec() {
        /** The default bounds, for the calls written with the decompile's default-arguments mask (Horizontal(0)). */
        constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()
    }

    data class Vertical(
        val startY: Float? = null,
        val endY: Float? = null,
    ) : GradientSpec() {
        /** The default bounds, for the calls written with the decompile's default-arguments mask (Vertical(0)). */
        constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()
    }

    companion object {
        /** A plain linear gradient, top to bottom (the default vertical kind), for the calls written Linear(0). */
        fun Linear(@Suppress("UNUSED_PARAMETER") defaults: Int = 0): GradientSpec = Vertical()
    }
}
