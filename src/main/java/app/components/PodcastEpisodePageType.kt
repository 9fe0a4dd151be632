/*
 * Declares the PodcastEpisodePage schema object, listing PlaybackPageType.type next to the
 * identifiable and page types.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object PodcastEpisodePageType {
	val version = 0
	val type = j0_2(
		"PodcastEpisodePage",
		listOf(
			IIdentifiableType.type, 
			IPageDefinition.interfaceType, 
			PlaybackPageType.type
		)
	)
}
