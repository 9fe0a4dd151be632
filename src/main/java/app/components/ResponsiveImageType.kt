/*
 * Declares the ResponsiveImage schema object alongside the component and identifiable types.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object ResponsiveImageType {
	val version = 0
	val type = j0_2(
		"ResponsiveImage",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type
		)
	)
}
