package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.ConfigValues
import app.theme.TokenSet
import app.ui.utils.LocalConfigValues
import app.ui.utils.LocalTokenSet

/** The theme values as the stories pager reads them: `VnuTheme.dimensions` (layout values), `VnuTheme.colors`. */
object VnuTheme {
    val dimensions: ConfigValues @Composable @ReadOnlyComposable get() = LocalConfigValues.current
    val colors: TokenSet @Composable @ReadOnlyComposable get() = LocalTokenSet.current
}
