package app.button

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import app.ui.utils.ImageProfile

/**
 * Builds the [Image2] sources under the names the screens use (Image, ImageSource,
 * ImageContent): a remote image by URL and profile, or a drawable resource.
 */
internal object Image {
    fun Url(url: String?, profile: ImageProfile, aspectRatio: Double?): Image2 = Image2.Url(url, profile, aspectRatio)

    fun Drawable(@DrawableRes drawableRes: Int): Image2 = Image2.Drawable(drawableRes)

    /** A remote image, under the name the ad banners use (the same as [Url]). */
    fun Remote(url: String?, profile: ImageProfile, aspectRatio: Double?): Image2 = Image2.Url(url, profile, aspectRatio)
}

internal typealias ImageSource = Image

/**
 * Shows an [Image2] source scaled by [contentScale]. [showPlaceholder] shows the placeholder while
 * a URL loads (and for a missing URL); the placeholder loader is also what fades the image in, so
 * [crossfade] false turns both off.
 */
@Composable
internal fun ImageContent(
    image: Image2,
    contentScale: ContentScale = ContentScale.Fit,
    crossfade: Boolean = true,
    showPlaceholder: Boolean = true,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
) {
    showImage(
        img = image,
        contentDescription = contentDescription,
        imageFactory = contentScale,
        usePlaceholderLoader = showPlaceholder && crossfade,
        modifier = modifier,
    )
}

/** A remote image request: the URL with its profile and optional aspect ratio. */
internal fun ImageRequest(url: String?, profile: ImageProfile, aspectRatio: Double?): Image2 = Image2.Url(url, profile, aspectRatio)

/** [ImageContent] that can also clip the image to its bounds. */
@Composable
internal fun Image(
    imageRequest: Image2,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    showPlaceholder: Boolean = true,
    clipToBounds: Boolean = false,
    modifier: Modifier = Modifier,
) {
    ImageContent(
        image = imageRequest,
        contentScale = contentScale,
        showPlaceholder = showPlaceholder,
        contentDescription = contentDescription,
        modifier = if (clipToBounds) modifier.clipToBounds() else modifier,
    )
}

/** The image sources and [showImage] under the name ImageContent, for the screens that call them so. */
internal object ImageContent {
    fun Url(url: String?, profile: ImageProfile, aspectRatio: Double?): Image2 = Image2.Url(url, profile, aspectRatio)

    fun Drawable(@DrawableRes drawableRes: Int): Image2 = Image2.Drawable(drawableRes)

    @Composable
    fun showImage(image: Image2, contentDescription: String? = null, contentScale: ContentScale = ContentScale.Fit, modifier: Modifier = Modifier) {
        app.button.showImage(img = image, contentDescription = contentDescription, imageFactory = contentScale, modifier = modifier)
    }
}
