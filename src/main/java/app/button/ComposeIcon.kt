package app.button

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import app.brush.IconSource
import app.iconlookup.IconTypes
import app.image.AsyncImage
import app.ui.utils.ButtonLocals

/**
 * An icon given by [name] at [size]: an image URL is loaded as an image (untinted); any other
 * name is looked up among the app's icon types (drawn in [tint]); an unknown name draws nothing.
 */
@Composable
fun ComposeIcon(
    name: String,
    size: Dp,
    modifier: Modifier = Modifier,
    tint: Color = ButtonLocals.LocalColors.current.contentColor,
    contentDescription: String? = null,
) {
    if (name.contains("://")) {
        AsyncImage(model = name, contentDescription = contentDescription, modifier = modifier.size(size), contentScale = ContentScale.Fit)
    } else {
        val type = IconTypes.fromName(name) ?: return
        IconView.renderIcon(icon = IconSource.ComposeIcon(type), size = size, tint = tint, contentDescription = contentDescription, modifier = modifier)
    }
}
