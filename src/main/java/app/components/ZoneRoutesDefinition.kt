package app.components

import bv.y_2
import qh.j0_2

object ZoneRoutesDefinition {
    /**
     * This is the only property, so any access to the object runs j0_2 to initialize it.
     */
    val objectType = j0_2(
        "ZoneRoutes",
        y_2.a,
    )
}
