/*
 * Declares the Image schema object with only the identifiable type listed.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object ImageType {
	val type = j0_2(
		"Image",
		listOf(IIdentifiableType.type)
	)
}
