package app.button

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * For size 90.dp and startOffset 10.dp the result is (-50.dp, 0.dp); density and targetSize are
 * unused.
 */
internal class FractionOffsetLambda(val startOffset: Dp) : (Density, Dp, Dp) -> DpOffset {
    override fun invoke(
        density: Density,
        size: Dp,
        targetSize: Dp
    ): DpOffset {
        // Shift left by two thirds of the size, starting from startOffset
        return DpOffset(-size * 0.6666667f + startOffset, 0.dp)
    }
}
