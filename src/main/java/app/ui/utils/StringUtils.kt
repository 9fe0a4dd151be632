package app.ui.utils

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import java.util.Locale

/**
 * Capitalizes the first character using the default locale.
 * Returns null for null input and the input itself when it is empty.
 */
fun String?.capitalizeFirst(): String? {
    if (this == null || this.isEmpty()) return this

    val first = this[0]
    // Uppercase, titlecase, digits and other non-lowercase first characters are kept unchanged.
    if (!first.isLowerCase()) return first + this.substring(1)

    // The result can be longer than one character, e.g. "ß" becomes "Ss".
    val firstChar = first.titlecase(Locale.getDefault())

    return firstChar + this.substring(1)
}

/**
 * Parses a color string e.g. "#RRGGBB" or "#AARRGGBB" and returns a Compose Color.
 * Returns Color.Unspecified if the string is invalid.
 */
fun String?.parseColorOrDefault(): ComposeColor {
    // Any exception from parsing maps to Unspecified, so callers never see a failure.
    return try {
        ComposeColor(Color.parseColor(this))
    } catch (e: Exception) {
        ComposeColor.Unspecified
    }
}
