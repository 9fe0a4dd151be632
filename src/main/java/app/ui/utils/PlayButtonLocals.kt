package app.ui.utils

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.ConfigValues

/** The layout values of the current breakpoint under the name the meta item row reads them by. */
val LocalPlayButton: ProvidableCompositionLocal<ConfigValues> get() = LocalConfigValues
