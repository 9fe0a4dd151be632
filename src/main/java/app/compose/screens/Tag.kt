package app.compose.screens

import app.icons.IconType

/**
 * Equality compares all three fields. The icon and logo are optional.
 */
data class Tag(val text: String, val tagIcon: IconType? = null, val logo: String? = null)

/** A tag of a page's tag list, under the name the tag list and the page renderer use. */
typealias Tag2 = Tag

/** The tag's logo url (shown in its chip). */
val Tag.logoIcon: String? get() = logo
