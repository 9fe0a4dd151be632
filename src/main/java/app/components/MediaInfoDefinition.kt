package app.components

import bv.q_2
import qh.j0_2

object MediaInfoDefinition {
    val version = 0

    /**
     * Triggered when ComponentDefinition reads version; the result isn't stored.
     */
    init {
        j0_2(
            "MediaInfo",
            q_2.u(arrayOf(
                IComponentDefinition.interfaceType,
                IIdentifiableType.interfaceType,
            )),
        )
    }
}
