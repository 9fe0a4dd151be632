/*
 * Declares the RadioProgramTile schema object alongside the component, identifiable and tile
 * definition types.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object RadioProgramTileType {
	val version = 0
	val type = j0_2(
		"RadioProgramTile",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type, 
			ITileDefinition.interfaceType
		)
	)
}
