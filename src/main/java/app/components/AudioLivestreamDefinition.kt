package app.components

import bv.q_2
import qh.j0_2

object AudioLivestreamDefinition {
    /**
     * Passes the same interface pair as LivestreamDefinition and RadioEpisodeDefinition, and the
     * value is kept here.
     */
    val objectType = j0_2(
        "AudioLivestream",
        q_2.u(arrayOf(
            ICatalogMemberSpec.interfaceType,
            IIdentifiableType.interfaceType,
        )),
    )
}
