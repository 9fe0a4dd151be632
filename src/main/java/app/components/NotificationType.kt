/*
 * Maps the NotificationType schema values alert, question and sun to constants whose rawValue
 * equals their name.
 */
package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.EnumType as a0_2

enum class NotificationType(val rawValue: String) {
    alert("alert"),
    question("question"),
    sun("sun"),
    /**
     * Left out of the EnumType's value list, unlike the other three constants.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type = a0_2(
            "NotificationType",
            listOf("alert", "question", "sun"),
        )
    }
}
