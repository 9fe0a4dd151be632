package app.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.ui.utils.LocalTokenSet

/** The icon colours of an input field ([TextField]): focused and unfocused. */
data class ExtendedColors(val iconFocused: Color, val iconUnfocused: Color)

/** The input icon colours of the current theme: primary text when focused, secondary text otherwise. */
object LocalExtendedColors {
    val current: ExtendedColors
        @Composable @ReadOnlyComposable
        get() {
            val tokens = LocalTokenSet.current
            return ExtendedColors(iconFocused = tokens.primaryText, iconUnfocused = tokens.secondaryText)
        }
}
