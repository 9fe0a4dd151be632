package app.components

import qh.j0_2

object ConfigType {
	/**
	 * Takes an empty list; Config names no shared types.
	 */
	val type = j0_2(
		"Config",
		emptyList()
	)
}
