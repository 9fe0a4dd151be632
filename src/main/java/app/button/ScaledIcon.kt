package app.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.brush.IconSource
import app.ui.utils.ButtonLocals

/**
 * An icon that grows with the user's font scale, like the [ScaledText] beside it: [size] (the
 * layout's icon size by default) times the font scale. A null [source] draws nothing.
 */
@Composable
fun ScaledIcon(
    source: IconSource?,
    modifier: Modifier = Modifier,
    size: Dp = ButtonLocals.current.iconSize,
    tint: Color = ButtonLocals.LocalColors.current.contentColor,
    contentDescription: String? = null,
) {
    if (source == null) return
    val scaled = size * LocalDensity.current.fontScale
    IconView.renderIcon(icon = source, size = scaled, tint = tint, contentDescription = contentDescription, modifier = modifier)
}
