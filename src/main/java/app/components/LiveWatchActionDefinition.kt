package app.components

import androidx.compose.foundation.lazy.layout.e_2
import qh.j0_2

object LiveWatchActionDefinition {
    val version = 0

    /**
     * Runs when ActionDefinition reads version, and initializes IWatchActionDefinition; the result
     * isn't stored.
     */
    init {
        j0_2(
            "LiveWatchAction",
            e_2.i(IWatchActionDefinition.interfaceType),
        )
    }
}
