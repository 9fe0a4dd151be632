package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.ConfigValues
import app.theme.TokenSet

// The theme under the names this package's callers use; all of it is app.theme's.

typealias AppTheme = app.theme.AppTheme

@Composable
fun AppTheme(content: @Composable () -> Unit) = app.theme.AppTheme(content = content)

/** The layout values of the current breakpoint, read as ThemeColor.current(). */
typealias ThemeColor = app.theme.ThemeColors

val LocalDimensions: ProvidableCompositionLocal<ConfigValues> get() = app.theme.LocalDimensions
val LocalAppColors: ProvidableCompositionLocal<TokenSet> get() = app.theme.LocalThemeColors

@Composable @ReadOnlyComposable
fun currentDimens(): ConfigValues = app.theme.appDimensions()

@Composable @ReadOnlyComposable
fun currentConfigValues(): ConfigValues = app.theme.appDimensions()

@Composable @ReadOnlyComposable
fun currentColors(): TokenSet = app.theme.themeColors()

typealias MessageColorsLocal = app.chat.theme.MessageColorsLocal
