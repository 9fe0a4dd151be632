package app.components

import qh.j0_2

object BannerType {
	/**
	 * Only the two shared types; BannerTileType adds the tile interface.
	 */
	val type = j0_2(
		"Banner",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type
		)
	)
}
