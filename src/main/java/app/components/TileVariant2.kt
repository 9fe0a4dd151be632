/*
 * Maps the five TileVariant schema values to constants whose rawValue equals their name; the
 * EnumType is named without the 2.
 */
package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.EnumType as a0_2

enum class TileVariant2(val rawValue: String) {
    similar("similar"),
    epg("epg"),
    poster("poster"),
    sticker("sticker"),
    numbered("numbered"),
    /**
     * The only constant not in the EnumType's value list.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type = a0_2(
            "TileVariant",
            listOf("similar", "epg", "poster", "sticker", "numbered"),
        )
    }
}
