package utils

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.TokenSet

/** The colour token set of the current content zone (app.ui.utils.LocalTokenSet). */
val LocalTokenSet: ProvidableCompositionLocal<TokenSet> get() = app.ui.utils.LocalTokenSet

/** The layout values of the current breakpoint, under the name the tile menus read their chip sizes by (app.ui.utils.LocalConfigValues). */
val LocalButtonCfg: ProvidableCompositionLocal<app.theme.ConfigValues> get() = app.ui.utils.LocalConfigValues
