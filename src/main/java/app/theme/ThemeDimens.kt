package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.ui.utils.LocalConfigValues

/** The layout values of the current breakpoint, read as ThemeDimens.current (the tile footers). */
object ThemeDimens {
    val current: ConfigValues
        @Composable @ReadOnlyComposable get() = LocalConfigValues.current
}
