package app.components

import com.apollographql.apollo.api.*
import app.graphql.compiledArgumentDefinition as c_2
import app.graphql.objectType as j0_2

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
	/** The "input" argument of each action item mutation field, under the names the selections use. */
	val inputPrimary get() = arg0
	val inputSecondary get() = arg1
	val inputTertiary get() = arg2
	val inputQuaternary get() = arg3
	val inputQuinary get() = arg4
}
