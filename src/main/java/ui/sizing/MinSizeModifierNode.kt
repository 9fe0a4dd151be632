/*
 * Measures the content with the incoming constraints unchanged, then reports a size raised per
 * axis to the default minimum whenever the composition local allows it. The content is placed at
 * the rounded offset of half the extra space.
 */
package ui.sizing

import androidx.compose.ui.Modifier
import kotlin.math.max
import kotlin.math.roundToInt
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.Constraints

/**
 * Modifier node that enlarges the measured content to [LayoutDefaults.defaultMinSize] and centers it.
 */
class MinSizeModifierNode :
    Modifier.Node(),
    CompositionLocalConsumerModifierNode,
    LayoutModifierNode {

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Reading the composition local needs an attached node, so a detached node skips
        // enforcement instead of calling currentValueOf.
        val enforceMinSize = isAttached &&
                currentValueOf(LayoutDefaults.enforceMinSizeKey)
        val minSize = LayoutDefaults.defaultMinSize

        val placeable = measurable.measure(constraints)

        var w = placeable.width
        var h = placeable.height

        if (enforceMinSize) {
            w = max(w, minSize.width.roundToPx())
        }

        if (enforceMinSize) {
            h = max(h, minSize.height.roundToPx())
        }
        return layout(w, h) {
            // Example at density 1: a 30 px wide child in a 48 px box gets x = 9, and a 31 px
            // child gets 8.5, which rounds to 9.
            val x = ((w - placeable.width) / 2f).roundToInt()
            val y = ((h - placeable.height) / 2f).roundToInt()
            placeable.place(x, y)
        }
    }
}
