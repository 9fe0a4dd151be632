package app.components

import bv.y_2
import qh.j0_2

object RadioEpisodeListenActionDefinition {
    val version = 0

    /**
     * Runs when ActionDefinition reads version, and only once.
     */
    init {
        j0_2(
            "RadioEpisodeListenAction",
            y_2.a,
        )
    }
}
