package app.components

import bv.y_2
import qh.j0_2

object ZoneInfoDefinition {
    /**
     * Evaluated during object initialization and held in this property from then on.
     */
    val objectType = j0_2(
        "ZoneInfo",
        y_2.a,
    )
}
