package app.components

import com.apollographql.apollo.api.*
enum class Setting(val rawValue: String) {
    NOTIFICATIONS("NOTIFICATIONS"),
    /**
 * Used in order to determine when the Schema knows about this type but not the client
 */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Only NOTIFICATIONS is listed; add new entries here and above together.
         */
        val type = com.apollographql.apollo.api.EnumType("Setting", listOf("NOTIFICATIONS"))
    }
}
