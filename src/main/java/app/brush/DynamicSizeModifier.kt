/*
 * Layout node that measures its child with the incoming constraints unchanged and reports the
 * child's own size. It then shifts where the child is placed by a Dp offset computed from that
 * size. measureBlock gets the measured width and height in Dp and returns a DpSize that is used as
 * an x/y offset, not as a new size.
 */
package app.brush

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

internal class DynamicSizeModifier(
    var measureBlock: Density.(width: Dp, height: Dp) -> DpSize
) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Example: at density 2, a 200x100 px child passes 100.dp and 50.dp; returning
        // DpSize(10.dp, 0.dp) places it 20 px to the right.
        val size = measureBlock(placeable.measuredWidth.toDp(), placeable.measuredHeight.toDp())
        val offset = OffsetPlacement(
            placeable = placeable,
            density = this,
            offset = size
        )
        return layout(
            width = placeable.width,
            height = placeable.height,
            placementBlock = offset
        )
    }
}
