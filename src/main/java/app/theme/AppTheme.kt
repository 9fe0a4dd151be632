package app.theme

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import app.brush.currentBreakpoint
import app.brush.layoutFor
import app.ui.utils.LocalConfigValues
import app.ui.utils.LocalTokenSet

/**
 * The app theme: provides the colour token set (the default set unless a caller passes a content
 * zone's set, as the main screen does for the kids zones) and the layout values of the current
 * screen breakpoint, then shows the content.
 */
@Composable
fun AppTheme(
    tokenSet: TokenSet = OpacityTokens.instance,
    content: @Composable () -> Unit,
) {
    val configValues = layoutFor(currentBreakpoint())
    CompositionLocalProvider(
        LocalTokenSet provides tokenSet,
        LocalConfigValues provides configValues,
        content = content,
    )
}

/**
 * Accessors of the current theme values. colors/typography give the colour token set; the other
 * names give the layout values of the current breakpoint.
 */
object ThemeColors {
    val colors: TokenSet @Composable @ReadOnlyComposable get() = LocalTokenSet.current
    val typography: TokenSet @Composable @ReadOnlyComposable get() = LocalTokenSet.current
    val dimensions: ConfigValues @Composable @ReadOnlyComposable get() = LocalConfigValues.current
    val dimens: ConfigValues @Composable @ReadOnlyComposable get() = LocalConfigValues.current
    val tokens: ConfigValues @Composable @ReadOnlyComposable get() = LocalConfigValues.current
    val config: ConfigValues @Composable @ReadOnlyComposable get() = LocalConfigValues.current
    val current: ConfigValues @Composable @ReadOnlyComposable get() = LocalConfigValues.current

    @Composable @ReadOnlyComposable
    fun colors(): TokenSet = LocalTokenSet.current

    @Composable @ReadOnlyComposable
    fun dimensions(): ConfigValues = LocalConfigValues.current

    @Composable @ReadOnlyComposable
    fun dimens(): ConfigValues = LocalConfigValues.current

    @Composable @ReadOnlyComposable
    fun tokens(): ConfigValues = LocalConfigValues.current

    @Composable @ReadOnlyComposable
    fun current(): ConfigValues = LocalConfigValues.current

    /** The shape of a screen's background: a plain rectangle. */
    val shape: androidx.compose.ui.graphics.Shape get() = androidx.compose.ui.graphics.RectangleShape

    /** [modifier] filled with the zone's screen background colour in [shape]. */
    @Composable @ReadOnlyComposable
    fun background(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape = this.shape): androidx.compose.ui.Modifier =
        modifier.background(LocalTokenSet.current.screenBackground, shape)
}

/** The colour token set of the current content zone. */
val LocalThemeColors: ProvidableCompositionLocal<TokenSet> get() = LocalTokenSet

/** The layout values of the current breakpoint. */
val LocalDimensions: ProvidableCompositionLocal<ConfigValues> get() = LocalConfigValues

@Composable @ReadOnlyComposable
fun themeColors(): TokenSet = LocalTokenSet.current

@Composable @ReadOnlyComposable
fun currentTheme(): TokenSet = LocalTokenSet.current

@Composable @ReadOnlyComposable
fun appDimensions(): ConfigValues = LocalConfigValues.current

@Composable @ReadOnlyComposable
fun currentDimens(): ConfigValues = LocalConfigValues.current

/** The current theme values, read as AppTheme.colors / AppTheme.dimens inside AppTheme. */
object AppTheme {
    val colors: TokenSet @Composable @ReadOnlyComposable get() = LocalTokenSet.current
    val dimens: ConfigValues @Composable @ReadOnlyComposable get() = LocalConfigValues.current
    val dimensions: ConfigValues @Composable @ReadOnlyComposable get() = LocalConfigValues.current
}

@Composable @ReadOnlyComposable
fun themeTokens(): ConfigValues = LocalConfigValues.current

@Composable @ReadOnlyComposable
fun themeDimens(): ConfigValues = LocalConfigValues.current

@Composable @ReadOnlyComposable
fun themeDimensions(): ConfigValues = LocalConfigValues.current

@Composable @ReadOnlyComposable
fun currentConfigValues(): ConfigValues = LocalConfigValues.current

@Composable @ReadOnlyComposable
fun currentTokenSet(): TokenSet = LocalTokenSet.current
