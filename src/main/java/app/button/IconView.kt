/*
 * Turns an IconSource into a sized, tinted icon. Drawable and enum-backed sources load through
 * painterResource into Icon, key sources are matched by name against the IconType entries, and URL
 * sources are handed to showImage.
 */
package app.button

import app.brush.IconSource
import app.icons.IconType
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.ui.utils.ButtonLocals
import app.ui.utils.ImageProfile

@Composable
internal fun renderIcon(source: IconSource, contentDescription: String? = null, drawableSize: Dp = ButtonLocals.localDimensions.current.iconSize, tint: Color = ButtonLocals.localColors.current.contentColor, modifier: Modifier = Modifier) {
    when (source) {
        is IconSource.DrawableIcon -> {
            val drawable = painterResource(source.drawableResId)
            Icon(painter = drawable, contentDescription = contentDescription, modifier = modifier.size(drawableSize), tint = tint)
        }
        is IconSource.ComposeIcon -> {
            val drawable = painterResource(source.icon.resourceId)
            Icon(painter = drawable, contentDescription = contentDescription, modifier = modifier.size(drawableSize), tint = tint)
        }
        is IconSource.KeyIcon -> {
            // The first IconType whose iconName equals the key wins. An unmatched key, or a match
            // without a resourceId, leaves drawable null, and this branch then emits nothing.
            val iconType = IconType.entries.firstOrNull { it.iconName == source.key }
            val drawable = iconType?.resourceId?.let { painterResource(it) }
            if (drawable != null) {
                Icon(painter = drawable, contentDescription = contentDescription, modifier = modifier.size(drawableSize), tint = tint)
            }
        }
        is IconSource.UrlIcon -> {
            // URL icons skip the placeholder loader and pass no aspect ratio. Their size comes
            // only from drawableSize, and tint is not applied on this path.
            showImage(img = Image2.Url(url = source.url, profile = ImageProfile.P_VRTMAX_W160HX, aspectRatio = null), usePlaceholderLoader = false, modifier = modifier.size(drawableSize))
        }
    }
}
