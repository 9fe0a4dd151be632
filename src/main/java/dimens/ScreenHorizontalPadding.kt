package dimens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp

/** The space between the screen's edges and its content (the current ConfigValues' screenHorizontalPadding). */
@Composable @ReadOnlyComposable
fun screenHorizontalPadding(): Dp = app.theme.appDimensions().screenHorizontalPadding
