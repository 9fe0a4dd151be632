package app.components

import qh.j0_2

object ImageBillboardType {
	val version = 0
	/**
	 * Lists the two shared component types, and carries version 0.
	 */
	val type = j0_2(
		"ImageBillboard",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type
		)
	)
}
