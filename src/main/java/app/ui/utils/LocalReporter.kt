package app.ui.utils

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.ConfigValues

/** The layout values of the current breakpoint, under the name the banner composables read them by. */
val LocalReporter: ProvidableCompositionLocal<ConfigValues> get() = LocalConfigValues
