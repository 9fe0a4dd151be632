package app.components

import bv.q_2
import qh.j0_2

object ChatDefinition {
    val version = 0

    /**
     * Runs only if the object is accessed; ComponentDefinition reads version to do that.
     */
    init {
        j0_2(
            "Chat",
            q_2.u(arrayOf(
                IComponentDefinition.interfaceType,
                IIdentifiableType.interfaceType,
            )),
        )
    }
}
