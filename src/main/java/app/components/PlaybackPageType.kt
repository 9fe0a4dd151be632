package app.components

import qh.f0_2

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
}
