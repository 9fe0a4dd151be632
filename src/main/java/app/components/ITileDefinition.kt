package app.components

import bv.q_2
import qh.f0_2

object ITileDefinition {
    /**
     * Passes the same two interfaces as ITileListDefinition and IPageHeaderDefinition.
     */
    val interfaceType = f0_2(
        "ITile",
        q_2.u(arrayOf(
            IComponentDefinition.interfaceType,
            IIdentifiableType.interfaceType,
        )),
    )
}
