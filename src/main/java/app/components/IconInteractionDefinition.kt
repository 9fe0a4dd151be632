package app.components

import bv.y_2
import qh.j0_2

object IconInteractionDefinition {
    /**
     * The j0_2 result is stored here when the object is first accessed.
     */
    val objectType = j0_2(
        "IconInteraction",
        y_2.a,
    )
}
