package app.components

import qh.j0_2

object PodcastEpisodeListenActionType {
	/**
	 * No version field, unlike FinishActionType and SwitchTabActionType, with empty list.
	 */
	val type = j0_2(
		"PodcastEpisodeListenAction",
		emptyList()
	)
}
