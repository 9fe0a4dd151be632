package app.components

import bv.y_2
import qh.f0_2

object IconDefinition {
    /**
     * Built with f0_2 rather than j0_2, like the other interfaceType properties.
     */
    val interfaceType = f0_2(
        "Icon",
        y_2.a,
    )
}
