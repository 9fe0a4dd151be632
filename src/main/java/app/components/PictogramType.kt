/*
 * Declares the Pictogram schema object with no related types listed.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object PictogramType {
	val type = j0_2(
		"Pictogram",
		emptyList()
	)
}
