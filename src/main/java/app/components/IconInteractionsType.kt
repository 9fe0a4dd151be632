package app.components

import qh.j0_2

object IconInteractionsType {
	/**
	 * Empty list; this type is separate from IconInteractionActionType.
	 */
	val type = j0_2(
		"IconInteractions",
		emptyList()
	)
}
