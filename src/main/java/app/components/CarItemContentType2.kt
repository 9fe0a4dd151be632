/*
 * Maps the CarItemContentType schema enum to Kotlin constants whose rawValue equals their name.
 */
package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.EnumType as a0_2

enum class CarItemContentType2(val rawValue: String) {
    LIST_PREDEFINED("LIST_PREDEFINED"),
    LIST_PROGRAM("LIST_PROGRAM"),
    PLAYABLE_ITEM("PLAYABLE_ITEM"),
    SUBLIST("SUBLIST"),
    EMPTY_ITEM("EMPTY_ITEM"),
    /**
     * The only constant missing from the EnumType's value list, which names the other five.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type = a0_2(
            "CarItemContentType",
            listOf("LIST_PREDEFINED", "LIST_PROGRAM", "PLAYABLE_ITEM", "SUBLIST", "EMPTY_ITEM"),
        )
    }
}
