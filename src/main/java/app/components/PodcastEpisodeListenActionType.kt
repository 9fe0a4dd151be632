package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object PodcastEpisodeListenActionType {
	/**
	 * No version field, unlike FinishActionType and SwitchTabActionType, with empty list.
	 */
	val type = j0_2(
		"PodcastEpisodeListenAction",
		emptyList()
	)
    /** The same schema type as [type], under the name some callers use. */
    val objectType get() = type
}
