/*
 * All names below resolve to two CompositionLocals and to a few app.theme reader functions. Every
 * dimension local (LocalDimensions, LocalDesignTokens, LocalSizes, LocalSpacing,
 * LocalConfigValues, LocalDimens) is app.theme.LocalDimensions, and every colour local is
 * app.theme.LocalThemeColors. So a value provided under one name is read back under any other.
 */
package theme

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

/**
 * Each getter returns app.theme's own local on every read, not a new one, so LocalSpacing.current
 * and LocalDimensions.current give the same ConfigValues.
 */
val LocalDimensions: ProvidableCompositionLocal<ConfigValues> get() = app.theme.LocalDimensions
val LocalDesignTokens: ProvidableCompositionLocal<ConfigValues> get() = app.theme.LocalDimensions
val LocalSizes: ProvidableCompositionLocal<ConfigValues> get() = app.theme.LocalDimensions
val LocalSpacing: ProvidableCompositionLocal<ConfigValues> get() = app.theme.LocalDimensions
val LocalColors: ProvidableCompositionLocal<TokenSet> get() = app.theme.LocalThemeColors
val LocalAppColors: ProvidableCompositionLocal<TokenSet> get() = app.theme.LocalThemeColors

/**
 * themeColors, currentColors and appColors all call app.theme.themeColors(), so they return the
 * same token set.
 */
@Composable @ReadOnlyComposable
fun themeColors(): TokenSet = app.theme.themeColors()

@Composable @ReadOnlyComposable
fun currentColors(): TokenSet = app.theme.themeColors()

@Composable @ReadOnlyComposable
fun appColors(): TokenSet = app.theme.themeColors()

@Composable @ReadOnlyComposable
fun appDimensions(): ConfigValues = app.theme.appDimensions()

/**
 * Same result as appDimensions(); both call app.theme.appDimensions().
 */
@Composable @ReadOnlyComposable
fun currentConfig(): ConfigValues = app.theme.appDimensions()

val LocalConfigValues: ProvidableCompositionLocal<ConfigValues> get() = app.theme.LocalDimensions
val LocalDimens: ProvidableCompositionLocal<ConfigValues> get() = app.theme.LocalDimensions
val LocalDesignColors: ProvidableCompositionLocal<TokenSet> get() = app.theme.LocalThemeColors

/**
 * Calls app.theme.themeDimens(), a different accessor from appDimensions() above.
 */
@Composable @ReadOnlyComposable
fun themeDimens(): ConfigValues = app.theme.themeDimens()

typealias MessageColorsLocal = app.chat.theme.MessageColorsLocal
