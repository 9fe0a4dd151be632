package app.components

import bv.y_2
import qh.j0_2

object LogoDefinition {
    /**
     * Assigned during object initialization on first access and kept afterward.
     */
    val objectType = j0_2(
        "Logo",
        y_2.a,
    )
}
