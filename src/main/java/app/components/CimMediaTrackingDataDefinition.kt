package app.components

import bv.y_2
import qh.j0_2

object CimMediaTrackingDataDefinition {
    /**
     * Held in objectType; the j0_2 call happens on the first access to the object.
     */
    val objectType = j0_2(
        "CimMediaTrackingData",
        y_2.a,
    )
}
