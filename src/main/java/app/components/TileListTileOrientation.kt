package app.components

import com.apollographql.apollo.api.*
/**
 * The orientation a tile has.
 */
enum class TileListTileOrientation(val rawValue: String) {
    landscape("landscape"),
    portrait("portrait"),
    /**
 * Used in order to determine when the Schema knows about this type but not the client
 */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Both real entries in declaration order; UNKNOWN__ is left out.
         */
        val type = com.apollographql.apollo.api.EnumType("TileListTileOrientation", listOf("landscape", "portrait"))
    }
}
