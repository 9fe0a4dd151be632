package app.components

import com.apollographql.apollo.api.*
import app.graphql.interfaceType as f0_2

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
    /** The same schema type as [type], under the name some callers use. */
    val interfaceType get() = type
}
