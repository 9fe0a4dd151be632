package app.components

import androidx.compose.foundation.lazy.layout.e_2
import qh.j0_2

object EpisodeWatchActionDefinition {
    /**
     * ActionDefinition reads this to initialize the object; IWatchActionDefinition is initialized
     * along the way.
     */
    val objectType = j0_2(
        "EpisodeWatchAction",
        e_2.i(IWatchActionDefinition.interfaceType),
    )
}
