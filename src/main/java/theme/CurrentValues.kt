package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.ConfigValues
import app.theme.TokenSet

/** The current colour token set, read as `colors.x` (app.theme.themeColors()). */
val colors: TokenSet
    @Composable @ReadOnlyComposable get() = app.theme.themeColors()

/** The current layout values, read as `spacing.x` (app.theme.appDimensions()). */
val spacing: ConfigValues
    @Composable @ReadOnlyComposable get() = app.theme.appDimensions()
