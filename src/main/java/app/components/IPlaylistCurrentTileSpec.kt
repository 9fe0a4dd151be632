package app.components

import app.graphql.interfaceType

/**
 * The IPlaylistCurrentTile interface type (the playlist's current tile), a tile like the others:
 * MediaPlaylistCurrentTileType lists it among its interfaces.
 */
object IPlaylistCurrentTileSpec {
    val definition = interfaceType(
        "IPlaylistCurrentTile",
        listOf(
            IComponentDefinition.type,
            IIdentifiableType.type,
            ITileDefinition.interfaceType,
        ),
    )
}
