package app.components

import com.apollographql.apollo.api.*
/**
 * The screen orientation.
 */
enum class ScreenOrientation(val rawValue: String) {
    LANDSCAPE("LANDSCAPE"),
    PORTRAIT("PORTRAIT"),
    /**
 * Used in order to determine when the Schema knows about this type but not the client
 */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Names both real entries; UNKNOWN__ is left out of this list.
         */
        val type = com.apollographql.apollo.api.EnumType("ScreenOrientation", listOf("LANDSCAPE", "PORTRAIT"))
    }
}
