/*
 * Maps the ExternalTarget schema enum to Kotlin constants for mail, phone, in-app browser and OS
 * browser targets, each keeping its schema string in rawValue.
 */
package app.components

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.EnumType as a0_2

enum class ExternalTargetKind(val rawValue: String) {
    MAIL("MAIL"),
    PHONE("PHONE"),
    IN_APP_BROWSER("IN_APP_BROWSER"),
    OS_BROWSER("OS_BROWSER"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Registers only the four real values; UNKNOWN__ is omitted.
         */
        val type = a0_2(
            "ExternalTarget",
            listOf(*arrayOf(
                ExternalTargetKind.MAIL.rawValue,
                ExternalTargetKind.PHONE.rawValue,
                ExternalTargetKind.IN_APP_BROWSER.rawValue,
                ExternalTargetKind.OS_BROWSER.rawValue,
            )),
        )
    }
}
