package app.components

import bv.y_2
import qh.j0_2

object FavoriteActionDefinition {
    val version = 0

    /**
     * ActionDefinition reads version so that this j0_2 call runs before unionType is set.
     */
    init {
        j0_2(
            "FavoriteAction",
            y_2.a,
        )
    }
}
