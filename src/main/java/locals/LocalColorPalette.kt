package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.TokenSet

/** The colour token set of the current content zone (app.ui.utils.LocalTokenSet). */
val LocalColorPalette: ProvidableCompositionLocal<TokenSet> get() = app.ui.utils.LocalTokenSet
