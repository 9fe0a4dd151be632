package app.components

import bv.q_2
import p0.c_2
import qh.j0_2

object PaginatedTileListDefinition {
    val firstArgument = c_2("first")
    val afterArgument = c_2("after")

    /**
     * Runs after firstArgument and afterArgument are set. It also lists LazyLoadableComponentSpec,
     * which StaticTileListDefinition does not.
     */
    init {
        j0_2(
            "PaginatedTileList",
            q_2.u(arrayOf(
                IComponentDefinition.interfaceType,
                IIdentifiableType.interfaceType,
                ITileListDefinition.interfaceType,
                LazyLoadableComponentSpec.interfaceType,
            )),
        )
    }
}
