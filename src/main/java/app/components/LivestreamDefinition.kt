package app.components

import bv.q_2
import qh.j0_2

object LivestreamDefinition {
    /**
     * Building the array initializes ICatalogMemberSpec and IIdentifiableType before j0_2 is
     * called.
     */
    val objectType = j0_2(
        "Livestream",
        q_2.u(arrayOf(
            ICatalogMemberSpec.interfaceType,
            IIdentifiableType.interfaceType,
        )),
    )
}
