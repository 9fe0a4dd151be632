package app.components

import bv.q_2
import qh.j0_2

object AudioLivestreamTileDefinition {
    val version = 0

    /**
     * ComponentDefinition reads version to run this. It lists both ILivestreamTileType and
     * ITileDefinition.
     */
    init {
        j0_2(
            "AudioLivestreamTile",
            q_2.u(arrayOf(
                IComponentDefinition.interfaceType,
                IIdentifiableType.interfaceType,
                ILivestreamTileType.interfaceType,
                ITileDefinition.interfaceType,
            )),
        )
    }
}
