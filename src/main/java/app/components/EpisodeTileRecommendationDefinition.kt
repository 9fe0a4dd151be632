package app.components

import bv.q_2
import qh.j0_2

object EpisodeTileRecommendationDefinition {
    val version = 0

    /**
     * Runs when ComponentDefinition first reads version; the j0_2 result is discarded.
     */
    init {
        j0_2(
            "EpisodeTileRecommendation",
            q_2.u(arrayOf(
                IComponentDefinition.interfaceType,
                IIdentifiableType.interfaceType,
                StandaloneTileDefinition.interfaceType,
            )),
        )
    }
}
