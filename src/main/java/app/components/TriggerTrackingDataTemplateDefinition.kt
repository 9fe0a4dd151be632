package app.components

import bv.y_2
import qh.j0_2

object TriggerTrackingDataTemplateDefinition {
    /**
     * Stored in objectType, unlike the objects with a version whose j0_2 result is dropped.
     */
    val objectType = j0_2(
        "TriggerTrackingDataTemplate",
        y_2.a,
    )
}
