/*
 * Returns a horizontal IntOffset of the fixed pixel value for any density, so 8 gives IntOffset(8,
 * 0).
 */
package app.consent.screen

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class IntOffsetLambda(private val static: Int) : Function1<Density, IntOffset> {

    override fun invoke(density: Density): IntOffset {
        val coords = static
        val offset = IntOffset(coords, 0)
        return offset
    }
}
