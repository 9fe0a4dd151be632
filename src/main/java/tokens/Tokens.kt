package tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.ConfigValues
import app.theme.TokenSet

// The theme accessors under the names this package's callers use; they are app.theme's.

@Composable @ReadOnlyComposable
fun themeColors(): TokenSet = app.theme.themeColors()

@Composable @ReadOnlyComposable
fun themeDimensions(): ConfigValues = app.theme.themeDimensions()
