package app.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.ConfigValues
import app.theme.TokenSet

// The theme under the names this package's callers use; all of it is app.theme's.

typealias ThemeColors = app.theme.ThemeColors

@Composable @ReadOnlyComposable
fun currentConfigValues(): ConfigValues = app.theme.currentConfigValues()

@Composable @ReadOnlyComposable
fun currentTokenSet(): TokenSet = app.theme.currentTokenSet()
