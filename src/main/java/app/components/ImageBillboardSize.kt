/*
 * Kotlin entries for the ImageBillboardSize enum, upper-case like their schema strings, with
 * UNKNOWN__ left out of EnumType.
 */
package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.EnumType as a0_2

enum class ImageBillboardSize(val rawValue: String) {
	SMALL("SMALL"), 
	MEDIUM("MEDIUM"), 
	LARGE("LARGE"), 
	UNKNOWN__("UNKNOWN__");
	companion object {
		val type = a0_2(
			"ImageBillboardSize",
			listOf("SMALL", "MEDIUM", "LARGE")
		)
	}
}
