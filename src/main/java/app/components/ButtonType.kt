package app.components

import qh.j0_2

object ButtonType {
	val version = 0
	/**
	 * Two shared types only; ButtonTileType adds ITileDefinition.interfaceType.
	 */
	val type = j0_2(
		"Button",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type
		)
	)
}
