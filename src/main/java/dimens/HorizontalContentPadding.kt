package dimens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp

/** The horizontal padding of a screen's content column (the current ConfigValues' horizontalContentPadding). */
@Composable @ReadOnlyComposable
fun horizontalContentPadding(): Dp = app.theme.appDimensions().horizontalContentPadding()
