package app.components

import bv.y_2
import qh.j0_2

object WatchLaterActionDefinition {
    val version = 0

    /**
     * Runs once, the first time any code reads version, ActionDefinition included.
     */
    init {
        j0_2(
            "WatchLaterAction",
            y_2.a,
        )
    }
}
