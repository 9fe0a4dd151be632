/*
 * Declares the Text schema object with the component and identifiable types.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object TextType {
	val version = 0
	val type = j0_2(
		"Text",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type
		)
	)
}
