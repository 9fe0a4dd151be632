package app.components

import com.apollographql.apollo.api.*
/**
 * Listing style
 */
enum class DisplayType(val rawValue: String) {
    list("list"),
    stacked("stacked"),
    slider("slider"),
    horizontal("horizontal"),
    grid("grid"),
    /**
 * Used in order to determine when the Schema knows about this type but not the client
 */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Five names, matching list through grid above; UNKNOWN__ is not among them.
         */
        val type = com.apollographql.apollo.api.EnumType("DisplayType", listOf("list", "stacked", "slider", "horizontal", "grid"))
    }
}
