package style

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.ConfigValues
import app.theme.TokenSet

// The theme locals under the names this package's callers use; they are app.theme's.

val LocalColors: ProvidableCompositionLocal<TokenSet> get() = app.theme.LocalThemeColors

val LocalDimensions: ProvidableCompositionLocal<ConfigValues> get() = app.theme.LocalDimensions
