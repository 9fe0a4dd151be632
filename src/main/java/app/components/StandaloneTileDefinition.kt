package app.components

import bv.q_2
import qh.f0_2

object StandaloneTileDefinition {
    /**
     * EpisodeTileRecommendationDefinition lists this, so that object's init can also initialize
     * it.
     */
    val interfaceType = f0_2(
        "StandaloneTile",
        q_2.u(arrayOf(
            IComponentDefinition.interfaceType,
            IIdentifiableType.interfaceType,
        )),
    )
}
