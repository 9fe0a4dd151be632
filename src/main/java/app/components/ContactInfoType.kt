/*
 * Declares the ContactInfo schema object alongside the component and identifiable types.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object ContactInfoType {
	val version = 0
	val type = j0_2(
		"ContactInfo",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type
		)
	)
}
