package app.components

import bv.y_2
import qh.j0_2

object ClientDrivenActionDefinition {
    val version = 0

    /**
     * Runs when ActionDefinition reads version; the returned value is not stored.
     */
    init {
        j0_2(
            "ClientDrivenAction",
            y_2.a,
        )
    }
}
