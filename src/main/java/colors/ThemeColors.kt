package colors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.TokenSet

/** The colour token set of the current content zone (see app.theme.AppTheme). */
@Composable @ReadOnlyComposable
fun themeColors(): TokenSet = app.theme.themeColors()

val LocalThemeColors: ProvidableCompositionLocal<TokenSet> get() = app.theme.LocalThemeColors
