package app.components

import qh.j0_2

object ContainerNavigationItemType {
	/**
	 * Same three entries as MediaPlayerType, LazyLoadableComponentSpec.definition last.
	 */
	val type = j0_2(
		"ContainerNavigationItem",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type, 
			LazyLoadableComponentSpec.definition
		)
	)
}
