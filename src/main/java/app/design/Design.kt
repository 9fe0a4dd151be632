package app.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.ConfigValues
import app.theme.TokenSet

// The theme under the names this package's callers use; all of it is app.theme's.

typealias ThemeColors = app.theme.ThemeColors

@Composable @ReadOnlyComposable
fun themeColors(): TokenSet = app.theme.themeColors()

@Composable @ReadOnlyComposable
fun themeDimensions(): ConfigValues = app.theme.themeDimensions()
