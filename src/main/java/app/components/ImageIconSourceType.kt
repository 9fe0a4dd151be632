package app.components

import qh.j0_2

object ImageIconSourceType {
	/**
	 * Takes an empty list; ImageIconSource names no shared types.
	 */
	val type = j0_2(
		"ImageIconSource",
		emptyList()
	)
}
