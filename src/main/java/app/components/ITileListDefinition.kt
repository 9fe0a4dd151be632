package app.components

import bv.q_2
import qh.f0_2

object ITileListDefinition {
    /**
     * The StaticTileList and PaginatedTileList definitions read this, which initializes it from
     * their init blocks.
     */
    val interfaceType = f0_2(
        "ITileList",
        q_2.u(arrayOf(
            IComponentDefinition.interfaceType,
            IIdentifiableType.interfaceType,
        )),
    )
}
