package app.components

import qh.j0_2

object BrandLogoType {
	/**
	 * Takes an empty list; BrandLogo names no shared types.
	 */
	val type = j0_2(
		"BrandLogo",
		emptyList()
	)
}
