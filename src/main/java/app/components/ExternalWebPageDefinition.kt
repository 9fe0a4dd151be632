package app.components

import bv.q_2
import qh.j0_2

object ExternalWebPageDefinition {
    val version = 0

    /**
     * Runs on the first access to the object, and nothing keeps the j0_2 result.
     */
    init {
        j0_2(
            "ExternalWebPage",
            q_2.u(arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
            )),
        )
    }
}
