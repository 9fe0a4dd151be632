/*
 * Picks a screen breakpoint from the configuration, checking for a TV UI mode first and otherwise
 * using the width in dp. Compact and tablet-orientation checks are answered from that breakpoint,
 * and layoutFor maps each breakpoint to a ConfigValues instance.
 */
package app.brush

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import app.theme.ColorTokens
import app.theme.ConfigValues
import app.theme.ElevationTokens
import app.theme.MotionTokens
import app.theme.RadiusTokens
import app.theme.ShapeTokens
import app.theme.SpaceTokens
import app.theme.TypeTokens

@Composable
fun breakpointForWidth(screenWidth: Int): ScreenBreakpoint {
    // Takes the last entry the width reaches, so ties go to later entries: 800 gives MQ_768, 1920
    // or more gives TV, and anything under 320 falls back to MQ_320.
    return ScreenBreakpoint.entries.lastOrNull { screenWidth >= it.value } ?: ScreenBreakpoint.MQ_320
}

@Composable
fun currentBreakpoint(): ScreenBreakpoint {
    // Masking keeps only the UI mode type, so a TV wins whatever its width.
    val isTV = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
    if (isTV) {
        return ScreenBreakpoint.TV
    }
    return breakpointForWidth(LocalConfiguration.current.screenWidthDp)
}

fun layoutFor(bp: ScreenBreakpoint): ConfigValues = when (bp) {
    ScreenBreakpoint.MQ_320 -> RadiusTokens.instance
    ScreenBreakpoint.MQ_768 -> ElevationTokens.instance
    ScreenBreakpoint.MQ_1024 -> ColorTokens.instance
    ScreenBreakpoint.MQ_1280 -> ShapeTokens.instance
    ScreenBreakpoint.MQ_1440 -> SpaceTokens.instance
    ScreenBreakpoint.MQ_1920 -> TypeTokens.instance
    ScreenBreakpoint.TV -> MotionTokens.instance
}

/**
 * Only MQ_320 counts as compact, which on a non-TV device means a width below 768 dp.
 */
@Composable
fun isCompact(bp: ScreenBreakpoint = currentBreakpoint()): Boolean = bp == ScreenBreakpoint.MQ_320

@Composable
fun isNotCompact(): Boolean {
    val compact = isCompact()
    return !compact
}

@Composable
fun isTabletPortrait(): Boolean {
    val tabletMode = isNotCompact()
    // Undefined or square orientations count as neither portrait nor landscape.
    val orientation = when (LocalConfiguration.current.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> true
        else -> false
    }
    return tabletMode && orientation
}

@Composable
fun isTabletLandscape(): Boolean {
    val tabletMode = isNotCompact()
    val orientation = when (LocalConfiguration.current.orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> true
        else -> false
    }
    return tabletMode && orientation
}
