package app.components

import qh.f0_2

object ILivestreamTileType {
    /**
     * Reading this initializes the three listed types first, in list order.
     */
    val type = f0_2(
        "ILivestreamTile",
        listOf(
            IComponentDefinition.type,
            IIdentifiableType.type,
            ITileDefinition.interfaceType,
        ),
    )
}
