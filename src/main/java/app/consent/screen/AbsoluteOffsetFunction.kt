/*
 * Returns an IntOffset built from the stored x and y, and ignores the Density it is given.
 */
package app.consent.screen

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class AbsoluteOffsetFunction(
    internal val x: Int,
    internal val y: Int,
) : Function1<Density, IntOffset> {

    override fun invoke(density: Density): IntOffset {
        return IntOffset(x, y)
    }
}
