package app.components

import bv.q_2
import qh.j0_2

object ChannelPageDefinition {
    val version = 0

    /**
     * Runs once, on first access to the object; the j0_2 result isn't kept.
     */
    init {
        j0_2(
            "ChannelPage",
            q_2.u(arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
            )),
        )
    }
}
