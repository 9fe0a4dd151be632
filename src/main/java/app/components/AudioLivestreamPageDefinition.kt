package app.components

import bv.q_2
import qh.j0_2

object AudioLivestreamPageDefinition {
    val version = 0

    /**
     * Runs once, on first access, and also initializes PlaybackPageType to read its interfaceType.
     */
    init {
        j0_2(
            "AudioLivestreamPage",
            q_2.u(arrayOf(
                IIdentifiableType.interfaceType,
                IPageDefinition.interfaceType,
                PlaybackPageType.interfaceType,
            )),
        )
    }
}
