package app.components

import qh.j0_2

object MediaPlaylistCurrentTileType {
	val version = 0
	/**
	 * Lists IPlaylistCurrentTileSpec.definition instead of ITileDefinition.interfaceType used by
	 * other tiles.
	 */
	val type = j0_2(
		"MediaPlaylistCurrentTile",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type, 
			IPlaylistCurrentTileSpec.definition
		)
	)
}
