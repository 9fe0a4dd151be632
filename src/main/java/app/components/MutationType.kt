package app.components

import p0.c_2
import qh.j0_2

object MutationType {
	/**
	 * All six args are built from the same name "input", each its own object.
	 */
	val arg2 = c_2(
		"input"
	)
	val arg1 = c_2(
		"input"
	)
	val arg0 = c_2(
		"input"
	)
	val arg5 = c_2(
		"input"
	)
	val arg4 = c_2(
		"input"
	)
	val arg3 = c_2(
		"input"
	)
	val type = j0_2(
		"Mutation",
		emptyList()
	)
}
