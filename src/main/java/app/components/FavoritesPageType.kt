/*
 * Declares the FavoritesPage schema object with the identifiable and page definition types.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object FavoritesPageType {
	val version = 0
	val type = j0_2(
		"FavoritesPage",
		listOf(
			IIdentifiableType.type, 
			IPageDefinition.interfaceType
		)
	)
}
