/*
 * Declares the MediaPlaylistCurrentTile schema object with the component, identifiable and
 * playlist current tile types.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object MediaPlaylistCurrentTileType {
	val version = 0
	val type = j0_2(
		"MediaPlaylistCurrentTile",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type, 
			IPlaylistCurrentTileSpec.definition
		)
	)
}
