package app.components

import bv.q_2
import qh.j0_2

object ErrorPageDefinition {
    val version = 0

    /**
     * Access to any member, such as version, triggers this block once.
     */
    init {
        j0_2(
            "ErrorPage",
            q_2.u(arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
            )),
        )
    }
}
