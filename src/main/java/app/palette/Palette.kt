package app.palette

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.TokenSet

/** The colour token set of the current content zone (app.theme.LocalThemeColors). */
val LocalThemeColors: ProvidableCompositionLocal<TokenSet> get() = app.theme.LocalThemeColors
