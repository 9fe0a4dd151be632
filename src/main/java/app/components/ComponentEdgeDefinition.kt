package app.components

import bv.y_2
import qh.j0_2

object ComponentEdgeDefinition {
    /**
     * Computed when ComponentEdgeDefinition is first accessed; later reads return the same value.
     */
    val objectType = j0_2(
        "ComponentEdge",
        y_2.a,
    )
}
