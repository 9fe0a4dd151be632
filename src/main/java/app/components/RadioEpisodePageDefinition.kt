package app.components

import bv.q_2
import qh.j0_2

object RadioEpisodePageDefinition {
    val version = 0

    /**
     * Includes PlaybackPageType alongside the page interfaces, and runs on the first access to the
     * object.
     */
    init {
        j0_2(
            "RadioEpisodePage",
            q_2.u(arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
                PlaybackPageType.interfaceType,
            )),
        )
    }
}
