package app.components

import bv.y_2
import qh.j0_2

object PageInfoDefinition {
    /**
     * Created once, on the first access to PageInfoDefinition, and reused afterward.
     */
    val objectType = j0_2(
        "PageInfo",
        y_2.a,
    )
}
