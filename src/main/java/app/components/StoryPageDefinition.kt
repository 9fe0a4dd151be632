package app.components

import bv.q_2
import qh.j0_2

object StoryPageDefinition {
    val version = 0

    /**
     * Adds PlaybackPageType to the listed interfaces, as the other playback pages do.
     */
    init {
        j0_2(
            "StoryPage",
            q_2.u(arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
                PlaybackPageType.interfaceType,
            )),
        )
    }
}
