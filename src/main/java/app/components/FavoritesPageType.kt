package app.components

import qh.j0_2

object FavoritesPageType {
	val version = 0
	/**
	 * Unlike RadioFragmentPageType, this does not list PlaybackPageType.type.
	 */
	val type = j0_2(
		"FavoritesPage",
		listOf(
			IIdentifiableType.type, 
			IPageDefinition.interfaceType
		)
	)
}
