/*
 * Gives an offset that moves content up by the given pixel count and ignores density.
 */
package app.button

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class NegativeOffsetLambda(val offset: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return IntOffset(0, -offset)
    }
}
