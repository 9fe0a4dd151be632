/*
 * Kotlin entries for the BannerSize schema enum, each keeping its schema string in rawValue.
 */
package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.EnumType as a0_2

enum class BannerSize(val rawValue: String) {
	xs("xs"), 
	sm("sm"), 
	md("md"), 
	lg("lg"), 
	xl("xl"), 
	/**
	 * UNKNOWN__ is left out of the value list given to EnumType.
	 */
	UNKNOWN__("UNKNOWN__");
	companion object {
		val type = a0_2(
			"BannerSize",
			listOf("xs", "sm", "md", "lg", "xl")
		)
	}
}
