/*
 * Placement block that places one measured child at an offset given in Dp, converting each axis to
 * whole pixels with the supplied density. The DpSize width is the x offset and the height is the y
 * offset.
 */
package app.brush

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize

internal class OffsetPlacement(
    private val placeable: Placeable,
    private val density: Density,
    private val offset: DpSize
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.placeWithLayer(
                x = with(density) { offset.width.roundToPx() },
                y = with(density) { offset.height.roundToPx() }
            )
        }
    }
}
