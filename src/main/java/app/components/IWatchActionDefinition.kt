package app.components

import bv.y_2
import qh.f0_2

object IWatchActionDefinition {
    /**
     * Read by the EpisodeWatchAction and LiveWatchAction definitions, whose initialization
     * initializes it too.
     */
    val interfaceType = f0_2(
        "IWatchAction",
        y_2.a,
    )
}
