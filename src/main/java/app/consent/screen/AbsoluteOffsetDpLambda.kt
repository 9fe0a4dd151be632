/*
 * Turns the fixed offset into a vertical IntOffset rounded to whole pixels, with no density
 * applied.
 */
package app.consent.screen

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class AbsoluteOffsetDpLambda(private val offset: Float) : Function1<Density, IntOffset> {


    override fun invoke(density: Density): IntOffset {
        // NaN gives 0, and 12.6 gives IntOffset(0, 13).
        val offset = IntOffset(
                0,
                (if (!this.offset.isNaN()) (
                    this.offset
                ).roundToInt() else 0)
        )
        return offset
    }

}
