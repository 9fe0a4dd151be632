package app.components

import qh.j0_2

object ImageType {
	/**
	 * Only IIdentifiableType.type, without IComponentDefinition.type unlike ResponsiveImageType.
	 */
	val type = j0_2(
		"Image",
		listOf(IIdentifiableType.type)
	)
}
