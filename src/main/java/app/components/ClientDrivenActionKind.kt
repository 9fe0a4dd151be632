/*
 * Maps the schema enum named ClientDrivenActionType to Kotlin constants, even though the Kotlin
 * class has a different name.
 */
package app.components

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.EnumType as a0_2

enum class ClientDrivenActionKind(val rawValue: String) {
    addChildProfile("addChildProfile"),
    login("login"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Registers only addChildProfile and login; UNKNOWN__ stays out.
         */
        val type = a0_2(
            "ClientDrivenActionType",
            listOf(*arrayOf(
                ClientDrivenActionKind.addChildProfile.rawValue,
                ClientDrivenActionKind.login.rawValue,
            )),
        )
    }
}
