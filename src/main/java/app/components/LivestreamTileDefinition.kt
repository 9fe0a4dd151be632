package app.components

import bv.q_2
import qh.j0_2

object LivestreamTileDefinition {
    val version = 0

    /**
     * ComponentDefinition reads version to run this. It also lists ILivestreamTileType and
     * ITileDefinition.
     */
    init {
        j0_2(
            "LivestreamTile",
            q_2.u(arrayOf(
                IComponentDefinition.interfaceType,
                IIdentifiableType.interfaceType,
                ILivestreamTileType.interfaceType,
                ITileDefinition.interfaceType,
            )),
        )
    }
}
