package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.ConfigValues
import app.theme.TokenSet

// The theme under the names this package's callers use; all of it is app.theme's.

typealias AppTheme = app.theme.AppTheme

@Composable
fun AppTheme(content: @Composable () -> Unit) = app.theme.AppTheme(content = content)

val LocalSpacing: ProvidableCompositionLocal<ConfigValues> get() = app.theme.LocalDimensions
val LocalDimensions: ProvidableCompositionLocal<ConfigValues> get() = app.theme.LocalDimensions
val LocalColors: ProvidableCompositionLocal<TokenSet> get() = app.theme.LocalThemeColors
val LocalAppColors: ProvidableCompositionLocal<TokenSet> get() = app.theme.LocalThemeColors
