package app.compose.screens

import app.icons.IconType

/**
 * Equality compares all three fields. The icon and logo are optional.
 */
data class Tag(val text: String, val tagIcon: IconType? = null, val logo: String? = null)
