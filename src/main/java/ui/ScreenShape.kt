package ui

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import app.brush.ScreenBreakpoint
import app.brush.currentBreakpoint
import app.brush.isNotCompact

/** Whether the screen is in landscape orientation. */
@Composable
fun isLandscape(): Boolean = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

/** Whether the screen is tablet sized: any breakpoint above the phone's (MQ_320). */
@Composable
fun isTablet(): Boolean = isNotCompact()

/** Whether the screen is wide: the MQ_1024 breakpoint or a wider one (a tablet in landscape, a TV). */
@Composable
fun isWideScreen(): Boolean = currentBreakpoint().value >= ScreenBreakpoint.MQ_1024.value
