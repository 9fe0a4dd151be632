package app.components

import bv.y_2
import qh.j0_2

object PageRefreshActionDefinition {
    val version = 0

    /**
     * Runs when ActionDefinition reads version; the j0_2 result is thrown away.
     */
    init {
        j0_2(
            "PageRefreshAction",
            y_2.a,
        )
    }
}
