package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.EnumType

/**
 * The kind of a meta data item (MetaDataItem.type): how a label is shown. default is a Kotlin
 * keyword, so its entry is named default_; its rawValue stays "default".
 */
enum class LabelMetaType(val rawValue: String) {
    default_("default"),
    highlighted("highlighted"),
    icon("icon"),
    info("info"),
    logo("logo"),
    primary("primary"),
    quaternary("quaternary"),
    secondary("secondary"),
    tertiary("tertiary"),
    warning("warning"),
    /**
     * Used in order to determine when the Schema knows about this type but not the client
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is left out; order matches the entries above.
         */
        val type = EnumType(
            "LabelMetaType",
            listOf("default", "highlighted", "icon", "info", "logo", "primary", "quaternary", "secondary", "tertiary", "warning"),
        )
    }
}
