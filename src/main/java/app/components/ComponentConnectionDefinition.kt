package app.components

import bv.y_2
import qh.j0_2

object ComponentConnectionDefinition {
    /**
     * Initialized on the first access to ComponentConnectionDefinition and reused after that.
     */
    val objectType = j0_2(
        "ComponentConnection",
        y_2.a,
    )
}
