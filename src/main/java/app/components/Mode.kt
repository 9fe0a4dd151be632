/*
 * Kotlin entries for the Mode schema enum: primary, secondary and transparent, with UNKNOWN__ kept
 * out of EnumType's list.
 */
package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.EnumType as a0_2

enum class Mode(val rawValue: String) {
	primary("primary"), 
	secondary("secondary"), 
	transparent("transparent"), 
	UNKNOWN__("UNKNOWN__");
	companion object {
		val type = a0_2(
			"Mode",
			listOf("primary", "secondary", "transparent")
		)
	}
}
