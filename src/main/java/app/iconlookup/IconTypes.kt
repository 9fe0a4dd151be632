package app.iconlookup

import app.icons.IconType

/**
 * Looks an icon up by its key (IconType.iconName).
 */
object IconTypes {
    /** The icon whose key is name, or null when no icon has it. */
    fun fromName(name: String): IconType? = IconType.entries.firstOrNull { it.iconName == name }
}
