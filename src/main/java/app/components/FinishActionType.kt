/*
 * Declares the FinishAction schema object with no related types listed.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object FinishActionType {
	val version = 0
	val type = j0_2(
		"FinishAction",
		emptyList()
	)
}
