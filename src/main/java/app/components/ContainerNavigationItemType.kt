package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object ContainerNavigationItemType {
	/**
	 * Same three entries as MediaPlayerType, LazyLoadableComponentSpec.definition last.
	 */
	val type = j0_2(
		"ContainerNavigationItem",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type, 
			LazyLoadableComponentSpec.definition
		)
	)
    /** The same schema type as [type], under the name some callers use. */
    val objectType get() = type
}
