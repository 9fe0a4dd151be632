/*
 * Kotlin entries for the Theme schema enum, light and dark, with UNKNOWN__ kept out of EnumType's
 * list.
 */
package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.EnumType as a0_2

enum class Theme(val rawValue: String) {
	light("light"), 
	dark("dark"), 
	UNKNOWN__("UNKNOWN__");
	companion object {
		val type = a0_2(
			"Theme",
			listOf("light", "dark")
		)
	}
}
