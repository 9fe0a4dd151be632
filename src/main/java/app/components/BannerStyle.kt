/*
 * Kotlin entries for the BannerStyle schema enum, each keeping its schema string in rawValue.
 */
package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.EnumType as a0_2

enum class BannerStyle(val rawValue: String) {
	hero("hero"), 
	contextBanner("contextBanner"), 
	expanded("expanded"), 
	/**
	 * UNKNOWN__ is not among the values handed to EnumType below.
	 */
	UNKNOWN__("UNKNOWN__");
	companion object {
		val type = a0_2(
			"BannerStyle",
			listOf("hero", "contextBanner", "expanded")
		)
	}
}
