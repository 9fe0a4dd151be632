package app.components

import qh.j0_2

object RadioFragmentTileType {
	val version = 0
	/**
	 * Lists ITileDefinition.interfaceType last, like the other tile types here.
	 */
	val type = j0_2(
		"RadioFragmentTile",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type, 
			ITileDefinition.interfaceType
		)
	)
}
