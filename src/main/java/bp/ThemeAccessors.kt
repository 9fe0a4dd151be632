package bp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.ConfigValues
import app.theme.TokenSet

// The theme accessors (app.theme's) under the package name these callers import, as calls
// (themeColors()) and as properties (themeColors.liveText).

@Composable @ReadOnlyComposable
fun themeColors(): TokenSet = app.theme.themeColors()

@Composable @ReadOnlyComposable
fun themeDimens(): ConfigValues = app.theme.themeDimens()

val themeColors: TokenSet
    @Composable @ReadOnlyComposable get() = app.theme.themeColors()

val themeDimens: ConfigValues
    @Composable @ReadOnlyComposable get() = app.theme.themeDimens()
