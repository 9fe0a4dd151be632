package device

import androidx.compose.runtime.Composable

/** Whether the screen is tablet sized (ui.isTablet: a breakpoint above the phone's). */
@Composable
fun isTablet(): Boolean = ui.isTablet()

/** Whether the screen is a tablet in landscape (app.brush.isTabletLandscape). */
@Composable
fun isTabletLandscape(): Boolean = app.brush.isTabletLandscape()

/** Whether the screen is of the expanded width class: the MQ_1024 breakpoint or wider (ui.isWideScreen). */
@Composable
fun isExpandedWidth(): Boolean = ui.isWideScreen()
