package app.compose.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The height of the system navigation bar at the bottom of the screen (0 dp when it is hidden). */
@Composable
fun getNavBarInset(): Dp = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

/** Content ends this far above the bottom edge to stay clear of the system navigation bar. */
@Composable
fun getNavBarHeight(): Dp = getNavBarInset()
