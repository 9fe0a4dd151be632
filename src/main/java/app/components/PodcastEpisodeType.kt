/*
 * Declares the PodcastEpisode schema object with the catalog member and identifiable types.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object PodcastEpisodeType {
	val type = j0_2(
		"PodcastEpisode",
		listOf(
			ICatalogMemberSpec.definition, 
			IIdentifiableType.type
		)
	)
}
