package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object MediaPlayerType {
	/**
	 * Lists LazyLoadableComponentSpec.definition after the two shared types, as
	 * ContainerNavigationItemType does.
	 */
	val type = j0_2(
		"MediaPlayer",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type, 
			LazyLoadableComponentSpec.definition
		)
	)
    /** The same schema type as [type], under the name some callers use. */
    val definition get() = type
}
