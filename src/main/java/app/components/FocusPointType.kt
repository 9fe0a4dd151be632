package app.components

import qh.j0_2

object FocusPointType {
	/**
	 * Takes an empty list; FocusPoint names no shared types.
	 */
	val type = j0_2(
		"FocusPoint",
		emptyList()
	)
}
