package ui.sizing

import androidx.compose.ui.Modifier
import kotlin.math.max
import ui.unit.g_2
import o2.c1_2
import o2.h0_2
import o2.j0_2
import o2.l0_2
import q2.h_2
import q2.i_2
import q2.z

/**
 * Modifier node that enlarges the measured content to [LayoutDefaults.defaultMinSize] and centers it.
 */
class MinSizeModifierNode :
    Modifier.Node(),
    h_2,
    z {

    /**
     * Content is measured with the incoming constraints unchanged; only the reported size can
     * grow, never shrink.
     */
    override fun l0_2.c(measurable: h0_2, constraints: Long): j0_2 {
        val enforceMinSize = G &&
                i_2.a(this@MinSizeModifierNode, LayoutDefaults.enforceMinSizeKey) as Boolean
        val minSize = LayoutDefaults.defaultMinSize

        val placeable = measurable.U(constraints)

        var w = placeable.a_5
        var h = placeable.b

        // A side already at or above the minimum keeps its own size.
        if (enforceMinSize) {
            w = max(w, j1(g_2.b(minSize)))
        }

        if (enforceMinSize) {
            h = max(h, j1(g_2.a(minSize)))
        }
        // Content is centered by half the surplus on each axis. For example, 20 wide in a 48-wide
        // box gives an offset of (48 - 20) / 2 = 14.
        return S(w, h, emptyMap()) {
            val x = pv.a_2.b((w - placeable.a_5) / 2f)
            val y = pv.a_2.b((h - placeable.b) / 2f)
            c1_2.a_2.d(this, placeable, x, y)
        }
    }
}
