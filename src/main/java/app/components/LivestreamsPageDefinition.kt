package app.components

import bv.q_2
import qh.j0_2

object LivestreamsPageDefinition {
    val version = 0

    /**
     * Executed on the first access to the object; the return value of j0_2 goes unused.
     */
    init {
        j0_2(
            "LivestreamsPage",
            q_2.u(arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
            )),
        )
    }
}
