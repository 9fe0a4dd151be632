package app.components

import bv.y_2
import qh.j0_2

object ProgressDefinition {
    /**
     * Built on the first access to the object and kept for later reads.
     */
    val objectType = j0_2(
        "Progress",
        y_2.a,
    )
}
