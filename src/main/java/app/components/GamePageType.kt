package app.components

import qh.j0_2

object GamePageType {
	val version = 0
	/**
	 * Page types: IIdentifiableType and IPageDefinition only, no PlaybackPageType.
	 */
	val type = j0_2(
		"GamePage",
		listOf(
			IIdentifiableType.type, 
			IPageDefinition.interfaceType
		)
	)
}
