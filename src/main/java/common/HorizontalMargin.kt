package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp

/** The space between the screen's edges and its content (dimens.screenHorizontalPadding). */
@Composable
@ReadOnlyComposable
fun horizontalMargin(): Dp = dimens.screenHorizontalPadding()
