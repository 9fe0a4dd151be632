package app.components

import bv.q_2
import qh.j0_2

object StoryTileDefinition {
    val version = 0

    /**
     * Runs only when this object is first accessed, and reading version is enough.
     */
    init {
        j0_2(
            "StoryTile",
            q_2.u(arrayOf(
                IComponentDefinition.interfaceType,
                IIdentifiableType.interfaceType,
                ITileDefinition.interfaceType,
            )),
        )
    }
}
