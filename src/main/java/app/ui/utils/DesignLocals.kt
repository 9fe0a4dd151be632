package app.ui.utils

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.ConfigValues
import app.theme.TokenSet

/**
 * The colour token set of the current content zone (the default set, or a kids set). The theme
 * provides it; reading it outside the theme is a programming error.
 */
val LocalTokenSet: ProvidableCompositionLocal<TokenSet> = staticCompositionLocalOf {
    error("No TokenSet provided: compose this content inside the app theme")
}

/**
 * The layout values (spacing, sizes, text styles) of the current screen breakpoint, provided by
 * the theme.
 */
val LocalConfigValues: ProvidableCompositionLocal<ConfigValues> = staticCompositionLocalOf {
    error("No ConfigValues provided: compose this content inside the app theme")
}

/**
 * The screen state holder of the options bottom sheet (a BottomSheetOptionsMenu), provided by the
 * screen that hosts the sheet.
 */
val LocalConfig: ProvidableCompositionLocal<ScreenStateHolder> = staticCompositionLocalOf {
    error("No sheet state holder provided")
}

/**
 * The design locals under the names the components read them by. The colour names all lead to
 * LocalTokenSet and the layout names to LocalConfigValues, so a provider sets each once.
 */
object ButtonLocals {
    val tokenSet: ProvidableCompositionLocal<TokenSet> get() = app.ui.utils.LocalTokenSet
    val LocalTokenSet: ProvidableCompositionLocal<TokenSet> get() = app.ui.utils.LocalTokenSet
    @get:JvmName("localTokensLocal") val localTokens: ProvidableCompositionLocal<TokenSet> get() = app.ui.utils.LocalTokenSet
    val LocalTokens: ProvidableCompositionLocal<TokenSet> get() = app.ui.utils.LocalTokenSet
    val tokens: ProvidableCompositionLocal<TokenSet> get() = app.ui.utils.LocalTokenSet
    val LocalColors: ProvidableCompositionLocal<TokenSet> get() = app.ui.utils.LocalTokenSet
    @get:JvmName("localColorsLocal") val localColors: ProvidableCompositionLocal<TokenSet> get() = app.ui.utils.LocalTokenSet
    val colors: ProvidableCompositionLocal<TokenSet> get() = app.ui.utils.LocalTokenSet

    @get:JvmName("configValuesLocal") val configValues: ProvidableCompositionLocal<ConfigValues> get() = app.ui.utils.LocalConfigValues
    val LocalConfigValues: ProvidableCompositionLocal<ConfigValues> get() = app.ui.utils.LocalConfigValues
    val ConfigValues: ProvidableCompositionLocal<ConfigValues> get() = app.ui.utils.LocalConfigValues
    val config: ProvidableCompositionLocal<ConfigValues> get() = app.ui.utils.LocalConfigValues
    val LocalConfig: ProvidableCompositionLocal<ConfigValues> get() = app.ui.utils.LocalConfigValues
    @get:JvmName("localConfigLocal") val localConfig: ProvidableCompositionLocal<ConfigValues> get() = app.ui.utils.LocalConfigValues
    val LocalDimens: ProvidableCompositionLocal<ConfigValues> get() = app.ui.utils.LocalConfigValues
    val dimensions: ProvidableCompositionLocal<ConfigValues> get() = app.ui.utils.LocalConfigValues
    val LocalDimensions: ProvidableCompositionLocal<ConfigValues> get() = app.ui.utils.LocalConfigValues
    @get:JvmName("localDimensionsLocal") val localDimensions: ProvidableCompositionLocal<ConfigValues> get() = app.ui.utils.LocalConfigValues
    val LocalShadows: ProvidableCompositionLocal<ConfigValues> get() = app.ui.utils.LocalConfigValues

    /** The layout values of the current breakpoint. */
    val current: ConfigValues
        @Composable @ReadOnlyComposable get() = app.ui.utils.LocalConfigValues.current

    @Composable
    @ReadOnlyComposable
    fun currentTokenSet(): TokenSet = app.ui.utils.LocalTokenSet.current

    @Composable
    @ReadOnlyComposable
    fun currentColors(): TokenSet = app.ui.utils.LocalTokenSet.current
}

/**
 * Static forms of the view helpers in ViewUtils.kt, for callers that name the holder.
 */
object ViewUtils {
    fun resolveThemeAttribute(view: View, attr: Int): Int = view.resolveThemeAttribute(attr)

    fun requestFocusCompat(view: View) {
        view.requestFocusCompat()
    }
}

/** The colour token set under the names some components read it by (LocalTokenSet). */
val LocalColors: ProvidableCompositionLocal<TokenSet> get() = LocalTokenSet
val LocalThemeColors: ProvidableCompositionLocal<TokenSet> get() = LocalTokenSet
val LocalTokens: ProvidableCompositionLocal<TokenSet> get() = LocalTokenSet

/** The layout values under the names some components read them by (LocalConfigValues). */
val LocalDimens: ProvidableCompositionLocal<ConfigValues> get() = LocalConfigValues
val LocalDimensions: ProvidableCompositionLocal<ConfigValues> get() = LocalConfigValues
val LocalProgressDimens: ProvidableCompositionLocal<ConfigValues> get() = LocalConfigValues
val OpacityLocals: ProvidableCompositionLocal<ConfigValues> get() = LocalConfigValues

/**
 * Static forms of the string helpers in StringUtils.kt, for callers that name the holder.
 */
object StringUtils {
    fun capitalizeFirst(value: String?): String? = value.capitalizeFirst()

    fun parseColorOrDefault(value: String?): androidx.compose.ui.graphics.Color = value.parseColorOrDefault()
}

/**
 * The layout values of the current breakpoint under the name the carousel and tab rows read
 * (indicator, tab and channel tile sizes): the same local as LocalConfigValues.
 */
val LocalLayer: ProvidableCompositionLocal<ConfigValues> get() = LocalConfigValues
