package app.components

import bv.q_2
import qh.j0_2

object RadioEpisodeTileDefinition {
    val version = 0

    /**
     * ComponentDefinition's read of version triggers this once, and the result is discarded.
     */
    init {
        j0_2(
            "RadioEpisodeTile",
            q_2.u(arrayOf(
                IComponentDefinition.interfaceType,
                IIdentifiableType.interfaceType,
                ITileDefinition.interfaceType,
            )),
        )
    }
}
