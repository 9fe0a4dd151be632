/*
 * Kotlin entries for the ContainerNavigationType schema enum, each keeping its schema string in
 * rawValue.
 */
package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.EnumType as a0_2

enum class ContainerNavigationType(val rawValue: String) {
	bar("bar"), 
	select("select"), 
	pill("pill"), 
	/**
	 * Not part of the EnumType value list.
	 */
	UNKNOWN__("UNKNOWN__");
	companion object {
		val type = a0_2(
			"ContainerNavigationType",
			listOf("bar", "select", "pill")
		)
	}
}
