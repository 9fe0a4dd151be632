/*
 * Declares the Playlist schema object with the component and identifiable types.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object PlaylistType {
	val version = 0
	val type = j0_2(
		"Playlist",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type
		)
	)
}
