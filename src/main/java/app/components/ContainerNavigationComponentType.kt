package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object ContainerNavigationComponentType {
	/**
	 * Registered as "ContainerNavigation", not the object name; ContainerNavigationType is an
	 * enum.
	 */
	val type = j0_2(
		"ContainerNavigation",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type
		)
	)
    /** The same schema type as [type], under the name some callers use. */
    val objectType get() = type
}
