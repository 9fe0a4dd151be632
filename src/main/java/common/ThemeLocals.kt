package common

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.ConfigValues
import app.theme.TokenSet

// The theme locals under the names this package's callers import; both are app.ui.utils's.

val LocalThemeColors: ProvidableCompositionLocal<TokenSet> get() = app.ui.utils.LocalTokenSet

val LocalConfigValues: ProvidableCompositionLocal<ConfigValues> get() = app.ui.utils.LocalConfigValues
