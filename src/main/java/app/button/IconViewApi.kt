package app.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.brush.IconSource
import app.ui.utils.ButtonLocals

/**
 * An icon of any source kind (drawable, icon type, key, URL) drawn at [size] in [color]: the
 * composable form of renderIcon for the screens that place an icon on its own.
 */
@Composable
fun IconView(iconSource: IconSource, color: Color, size: Dp, contentDescription: String? = null, modifier: Modifier = Modifier) {
    renderIcon(source = iconSource, contentDescription = contentDescription, drawableSize = size, tint = color, modifier = modifier)
}

/** [IconView] for the callers that name the icon `source` and its colour `tint`. */
@Composable
fun IconView(source: IconSource, size: Dp, tint: Color, contentDescription: String? = null, modifier: Modifier = Modifier) {
    renderIcon(source = source, contentDescription = contentDescription, drawableSize = size, tint = tint, modifier = modifier)
}

// The overloads differ in parameter order only so that each set of names has its own signature.

/**
 * renderIcon under the names its callers use: the icon, its size (size or squareSize) and its
 * colour (tint or color); size and colour default to the current button locals.
 */
object IconView {
    @Composable
    fun renderIcon(
        icon: IconSource,
        size: Dp = ButtonLocals.localDimensions.current.iconSize,
        tint: Color = ButtonLocals.localColors.current.contentColor,
        contentDescription: String? = null,
        modifier: Modifier = Modifier,
    ) {
        app.button.renderIcon(source = icon, contentDescription = contentDescription, drawableSize = size, tint = tint, modifier = modifier)
    }

    @Composable
    fun renderIcon(icon: IconSource, color: Color, size: Dp, contentDescription: String? = null, modifier: Modifier = Modifier) {
        app.button.renderIcon(source = icon, contentDescription = contentDescription, drawableSize = size, tint = color, modifier = modifier)
    }

    @Composable
    fun renderIcon(iconSource: IconSource, color: Color, squareSize: Dp, modifier: Modifier = Modifier, contentDescription: String? = null) {
        app.button.renderIcon(source = iconSource, contentDescription = contentDescription, drawableSize = squareSize, tint = color, modifier = modifier)
    }
}
