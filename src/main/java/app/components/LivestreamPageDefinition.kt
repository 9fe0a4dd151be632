package app.components

import bv.q_2
import qh.j0_2

object LivestreamPageDefinition {
    val version = 0

    /**
     * Adds PlaybackPageType to the IIdentifiableType and IPageDefinition pair that other pages
     * list.
     */
    init {
        j0_2(
            "LivestreamPage",
            q_2.u(arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
                PlaybackPageType.interfaceType,
            )),
        )
    }
}
