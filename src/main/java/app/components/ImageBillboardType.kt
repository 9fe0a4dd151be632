/*
 * Declares the ImageBillboard schema object with the component and identifiable types.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object ImageBillboardType {
	val version = 0
	val type = j0_2(
		"ImageBillboard",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type
		)
	)
}
