package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.EnumType

/**
 * The brand a component or action item is themed for (themeOverride). default is a Kotlin
 * keyword, so its entry is named default_; its rawValue stays "default".
 */
enum class BrandKind(val rawValue: String) {
    default_("default"),
    ketnet("ketnet"),
    ketnetJunior("ketnetJunior"),
    /**
     * Used in order to determine when the Schema knows about this type but not the client
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is left out; order matches the entries above.
         */
        val type = EnumType("BrandKind", listOf("default", "ketnet", "ketnetJunior"))
    }
}
