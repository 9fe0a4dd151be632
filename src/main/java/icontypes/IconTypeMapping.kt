package icontypes

import app.icons.IconType
import app.iconlookup.IconTypes

/** The icon whose key (IconType.iconName) is this string, or null when no icon has it. */
fun String.toIconType(): IconType? = IconTypes.fromName(this)
