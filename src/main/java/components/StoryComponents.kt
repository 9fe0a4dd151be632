package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.button.Image2
import app.button.ImageContent
import app.button.VnuButton
import app.ui.typography.TypographyToken
import app.ui.utils.ButtonLocals

/** The image source factories (app.button.ImageSource: Url(url, profile, ratio), Drawable(id)). */
internal val ImageSource: app.button.Image get() = app.button.Image

/**
 * The text style factories under the name these callers import (app.button.TextStyleOption's
 * subclasses, which cannot be reached through a type alias).
 */
object TextStyleOption {
    fun NamedStyle(name: String): app.button.TextStyleOption = app.button.TextStyleOption.NamedStyle(name)

    fun TypographyStyle(token: TypographyToken): app.button.TextStyleOption = app.button.TextStyleOption.TypographyStyle(token)

    /** A text at a fixed size (a story's title). */
    fun Custom(size: androidx.compose.ui.unit.TextUnit): app.button.TextStyleOption = app.button.TextStyleOption.Custom(size)
}

/**
 * An image that grows with the user's font scale, like the text beside it: [size] (the layout's
 * icon size by default) times the font scale.
 */
@Composable
internal fun ScaledImage(image: Image2, modifier: Modifier = Modifier, size: Dp = ButtonLocals.current.iconSize, contentDescription: String? = null) {
    val scaled = size * LocalDensity.current.fontScale
    ImageContent(image = image, contentDescription = contentDescription, modifier = modifier.size(scaled))
}

/** A story's action: the app's primary button with [text] ([VnuButton]). */
@Composable
fun ActionButtons(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    VnuButton(modifier = modifier, text = text, onClick = onClick)

/** The image source factories under the name the channel logo uses (app.button.Image). */
internal val Image: app.button.Image get() = app.button.Image

/**
 * Shows an image source (app.button.showImage); [visible] false shows no placeholder while it loads
 * (and none for a missing URL).
 */
@Composable
internal fun showImage(
    img: Image2,
    visible: Boolean = true,
    contentDescription: String? = null,
    contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
    modifier: Modifier = Modifier,
) = app.button.showImage(img = img, contentDescription = contentDescription, imageFactory = contentScale, usePlaceholderLoader = visible, modifier = modifier)

/** A remote (or bundled) image source shown scaled by [contentScale], with the placeholder while it loads (app.button.ImageContent). */
@Composable
internal fun NetworkImage(
    source: Image2,
    contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) = ImageContent(image = source, contentScale = contentScale, contentDescription = contentDescription, modifier = modifier)

/** An image source shown scaled by [contentScale] (app.button.ImageContent), under the name the section tiles use. */
@Composable
internal fun ContentImage(
    image: Image2,
    modifier: Modifier = Modifier,
    contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Crop,
    contentDescription: String? = null,
) = ImageContent(image = image, contentScale = contentScale, contentDescription = contentDescription, modifier = modifier)
