package app.components

import bv.y_2
import qh.j0_2

object SortDefinition {
    /**
     * Computed once, when the object is first accessed; every read returns it.
     */
    val objectType = j0_2(
        "Sort",
        y_2.a,
    )
}
