package app.components

import bv.q_2
import qh.j0_2

object RadioEpisodeDefinition {
    /**
     * ICatalogMemberSpec and IIdentifiableType are initialized before this value is assigned.
     */
    val objectType = j0_2(
        "RadioEpisode",
        q_2.u(arrayOf(
            ICatalogMemberSpec.interfaceType,
            IIdentifiableType.interfaceType,
        )),
    )
}
