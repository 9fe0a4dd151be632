package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object BannerType {
	/**
	 * Only the two shared types; BannerTileType adds the tile interface.
	 */
	val type = j0_2(
		"Banner",
		listOf(
			IComponentDefinition.type, 
			IIdentifiableType.type
		)
	)
    /** The same schema type as [type], under the name some callers use. */
    val objectType get() = type
}
