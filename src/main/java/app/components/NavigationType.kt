package app.components

import qh.j0_2

object NavigationType {
	/**
	 * Lists only IIdentifiableType.type, without IComponentDefinition.type like
	 * ContainerNavigationComponentType.
	 */
	val type = j0_2(
		"Navigation",
		listOf(IIdentifiableType.type)
	)
}
