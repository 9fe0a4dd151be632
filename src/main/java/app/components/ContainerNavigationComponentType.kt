package app.components

import qh.j0_2

object ContainerNavigationComponentType {
	/**
	 * Registered as "ContainerNavigation", not the object name; ContainerNavigationType is an
	 * enum.
	 */
	val type = j0_2(
		"ContainerNavigation",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type
		)
	)
}
