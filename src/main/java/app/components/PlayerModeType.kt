/*
 * Declares PlayerMode through interfaceType rather than objectType, with no related types.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.interfaceType as f0_2

object PlayerModeType {
	val type = f0_2(
		"PlayerMode",
		emptyList()
	)
}
