/*
 * Declares the Tag schema object with no related types listed.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object TagType {
	val type = j0_2(
		"Tag",
		emptyList()
	)
}
