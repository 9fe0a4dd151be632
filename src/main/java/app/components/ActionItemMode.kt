/*
 * Maps each ActionItemMode string from the schema to a Kotlin constant, which keeps that string in
 * rawValue.
 */
package app.components

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.EnumType as a0_2

enum class ActionItemMode(val rawValue: String) {
    primary("primary"),
    secondary("secondary"),
    transparent("transparent"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Lists the raw values of primary, secondary and transparent only; UNKNOWN__ is not
         * registered.
         */
        val type = a0_2(
            "ActionItemMode",
            listOf(*arrayOf(
                ActionItemMode.primary.rawValue,
                ActionItemMode.secondary.rawValue,
                ActionItemMode.transparent.rawValue,
            )),
        )
    }
}
