package app.components

import qh.j0_2

object IconInteractionActionType {
	/**
	 * Takes an empty list; IconInteractionAction names no shared types.
	 */
	val type = j0_2(
		"IconInteractionAction",
		emptyList()
	)
}
