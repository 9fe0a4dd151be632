package app.components

import bv.q_2
import qh.j0_2

object ParticipatePageDefinition {
    val version = 0

    /**
     * Runs at most once, on the first access to this object.
     */
    init {
        j0_2(
            "ParticipatePage",
            q_2.u(arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
            )),
        )
    }
}
