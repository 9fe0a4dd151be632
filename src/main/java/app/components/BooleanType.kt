package app.components

import qh.x_2

object BooleanType {
	/**
	 * Built with x_2 from the name alone, with no list.
	 */
	val type = x_2(
		"Boolean"
	)
}
