package app.ui.dimens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp

/** The horizontal padding of a screen's content column, under the name the text rows use. */
@Composable @ReadOnlyComposable
fun contentHorizontalPadding(): Dp = dimens.horizontalContentPadding()
