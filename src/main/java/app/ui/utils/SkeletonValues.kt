package app.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dimens.screenHorizontalPadding as themeHorizontalPadding

/** The space between the screen's edges and its content (the theme's screenHorizontalPadding). */
@Composable
fun screenHorizontalPadding(): Dp = themeHorizontalPadding()

/** Where a placeholder row's content starts: after the screen's side padding. */
@Composable
fun contentStartPadding(): Dp = screenHorizontalPadding()

/** True on the smallest breakpoint (a phone held upright). */
@Composable
fun isCompact(): Boolean = app.brush.isCompact()

/** The height of a banner placeholder: a 16:9 banner across the screen between its side paddings. */
@Composable
fun bannerHeight(): Dp {
    val width = LocalConfiguration.current.screenWidthDp.dp - screenHorizontalPadding() * 2
    return width * 9f / 16f
}
