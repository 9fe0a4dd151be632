package app.components

import bv.y_2
import qh.j0_2

object PageTrackingDataDefinition {
    /**
     * Built by object initialization on the first read of objectType.
     */
    val objectType = j0_2(
        "PageTrackingData",
        y_2.a,
    )
}
