package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.TokenSet

/** The colour set of the current content zone (the one AppTheme provides). */
@Composable @ReadOnlyComposable
fun currentColorScheme(): TokenSet = app.theme.themeColors()
