package app.components

import qh.a0_2

enum class ImageBillboardSize(val rawValue: String) {
	SMALL("SMALL"), 
	MEDIUM("MEDIUM"), 
	LARGE("LARGE"), 
	UNKNOWN__("UNKNOWN__");
	companion object {
		/**
		 * Upper-case values, unlike lower-case BannerSize; UNKNOWN__ is not listed.
		 */
		val type = a0_2(
			"ImageBillboardSize",
			listOf("SMALL", "MEDIUM", "LARGE")
		)
	}
}
