package dimens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp

/** The side spacing of a screen's content, under the name the detail screen uses (screenHorizontalPadding). */
@Composable @ReadOnlyComposable
fun spacing(): Dp = screenHorizontalPadding()
