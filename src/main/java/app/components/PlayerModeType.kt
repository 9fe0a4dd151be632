package app.components

import qh.f0_2

object PlayerModeType {
	/**
	 * Built with f0_2, like PlaybackPageType, and given an empty list.
	 */
	val type = f0_2(
		"PlayerMode",
		emptyList()
	)
}
