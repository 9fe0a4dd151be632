package spacing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp

/** The space between the screen's edges and its content, under the names the ad banners use (dimens.screenHorizontalPadding). */
@Composable
@ReadOnlyComposable
fun horizontalPadding(): Dp = dimens.screenHorizontalPadding()

/** The same, as the banner's side margin. */
@Composable
@ReadOnlyComposable
fun horizontalMargin(): Dp = dimens.screenHorizontalPadding()
