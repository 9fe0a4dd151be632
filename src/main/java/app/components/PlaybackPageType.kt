package app.components

import com.apollographql.apollo.api.*
import app.graphql.interfaceType as f0_2

object PlaybackPageType {
	/**
	 * Built with f0_2, not j0_2; RadioFragmentPage and PodcastEpisodePage list it.
	 */
	val type = f0_2(
		"PlaybackPage",
		listOf(
			IIdentifiableType.type, 
			IPageDefinition.interfaceType
		)
	)
    /** The same schema type as [type], under the name some callers use. */
    val interfaceType get() = type
}
