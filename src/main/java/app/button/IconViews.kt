package app.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.brush.IconSource
import app.ui.utils.ButtonLocals

/**
 * Draws [icon] at [size] (in the current content colour unless [tint] is given), under the story
 * screen's parameter names; a null icon draws nothing. (The icon is nullable so that calls the
 * other IconView overloads also fit keep resolving to those.)
 */
@Composable
fun IconView(
    icon: IconSource?,
    size: Dp,
    modifier: Modifier = Modifier,
    tint: Color = ButtonLocals.LocalColors.current.contentColor,
    contentDescription: String? = null,
) {
    if (icon != null) IconView.renderIcon(icon = icon, size = size, tint = tint, contentDescription = contentDescription, modifier = modifier)
}
