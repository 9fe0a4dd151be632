package app.components

import qh.j0_2

object MediaPlayerType {
	/**
	 * Lists LazyLoadableComponentSpec.definition after the two shared types, as
	 * ContainerNavigationItemType does.
	 */
	val type = j0_2(
		"MediaPlayer",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type, 
			LazyLoadableComponentSpec.definition
		)
	)
}
