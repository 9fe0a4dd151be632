/*
 * Declares the MediaPlaylist schema object with the component and identifiable types.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object MediaPlaylistType {
	val type = j0_2(
		"MediaPlaylist",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type
		)
	)
}
