package app.components

import androidx.compose.foundation.lazy.layout.e_2
import qh.j0_2

object ActionItemDefinition {
    /**
     * Reads IIdentifiableType.interfaceType, so that object is initialized before this one
     * finishes.
     */
    val objectType = j0_2(
        "ActionItem",
        e_2.i(IIdentifiableType.interfaceType),
    )
}
