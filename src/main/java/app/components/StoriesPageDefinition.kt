package app.components

import bv.q_2
import qh.j0_2

object StoriesPageDefinition {
    val version = 0

    /**
     * Reading version, or any other member, triggers this block a single time.
     */
    init {
        j0_2(
            "StoriesPage",
            q_2.u(arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
            )),
        )
    }
}
