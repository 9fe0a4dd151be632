package app.components

import qh.j0_2

object TagsListType {
	val version = 0
	/**
	 * Lists only the two shared component types, and carries version 0.
	 */
	val type = j0_2(
		"TagsList",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type
		)
	)
}
