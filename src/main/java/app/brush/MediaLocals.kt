package app.brush

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.ConfigValues

/** Whether the media cards below draw highlighted (the selected background) even when not selected; false by default. */
val LocalMediaHighlight: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

/** The layout values of a breakpoint, under the name the media cards use ([layoutFor]). */
fun configValuesFor(bp: ScreenBreakpoint): ConfigValues = layoutFor(bp)

/** The bottom sheet's state holder, under the name the player's speed menu imports (app.sheet's). */
val LocalBottomSheetOptionsMenu: androidx.compose.runtime.ProvidableCompositionLocal<app.ui.utils.ScreenStateHolder>
    get() = app.sheet.LocalBottomSheetOptionsMenu

/** The breakpoint of the current screen ([currentBreakpoint]). */
@androidx.compose.runtime.Composable
fun currentScreenBreakpoint(): ScreenBreakpoint = currentBreakpoint()
