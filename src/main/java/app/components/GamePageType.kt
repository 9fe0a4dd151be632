/*
 * Declares the GamePage schema object with the identifiable and page definition types.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object GamePageType {
	val version = 0
	val type = j0_2(
		"GamePage",
		listOf(
			IIdentifiableType.type, 
			IPageDefinition.interfaceType
		)
	)
}
