package design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.ConfigValues
import app.theme.TokenSet

// The theme under the names this package's callers use; all of it is app.theme's.

typealias ThemeColors = app.theme.ThemeColors

typealias AppTheme = app.theme.AppTheme

@Composable
fun AppTheme(content: @Composable () -> Unit) = app.theme.AppTheme(content = content)

/** The current theme values, read as AppDesign.colors / AppDesign.dimens. */
typealias AppDesign = app.theme.AppTheme

val LocalDimensions: ProvidableCompositionLocal<ConfigValues> get() = app.theme.LocalDimensions
val LocalAppDimens: ProvidableCompositionLocal<ConfigValues> get() = app.theme.LocalDimensions
val LocalColors: ProvidableCompositionLocal<TokenSet> get() = app.theme.LocalThemeColors
val LocalAppColors: ProvidableCompositionLocal<TokenSet> get() = app.theme.LocalThemeColors

@Composable @ReadOnlyComposable
fun themeColors(): TokenSet = app.theme.themeColors()

@Composable @ReadOnlyComposable
fun appColors(): TokenSet = app.theme.themeColors()

@Composable @ReadOnlyComposable
fun themeDimensions(): ConfigValues = app.theme.appDimensions()

@Composable @ReadOnlyComposable
fun appDimensions(): ConfigValues = app.theme.appDimensions()

/** The button variants under the name the profile screens use. */
typealias ButtonStyle = app.button.ButtonVariant
