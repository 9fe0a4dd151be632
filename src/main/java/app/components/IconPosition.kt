/*
 * Kotlin entries for the IconPosition schema enum, where UNKNOWN__ is not in the EnumType value
 * list.
 */
package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.EnumType as a0_2

enum class IconPosition(val rawValue: String) {
	left("left"), 
	right("right"), 
	UNKNOWN__("UNKNOWN__");
	companion object {
		val type = a0_2(
			"IconPosition",
			listOf("left", "right")
		)
	}
}
