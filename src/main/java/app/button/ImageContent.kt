/*
 * Renders an Image2. URLs load through Coil with a placeholder chosen by theme, and drawables are
 * painted directly. For BLURRED, the blur runs as a layer render effect on API 31+ and as a
 * request transformation below that. With addIdentifier, a black-tinted, blurred copy of the same
 * URL is emitted first, with the same modifier, as a shadow.
 */
package app.button

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.image.BlurTransformation
import app.ui.utils.ButtonLocals
import app.theme.CacheHolder
import app.theme.SettingsHolder
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition
import resources.Drawable2

/**
 * Renders an image from the given [Image2] source.
 *
 * Blurring is done with a render effect at API 31+ and with a request transformation below that.
 * A placeholder drawable is shown for null/empty URLs when [usePlaceholderLoader] is true.
 *
 * @param img The [Image2] source to render.
 * @param bgStyle Controls whether the image is blurred.
 * @param contentDescription Accessibility description, or null for non-interactive images.
 */
@Composable
internal fun showImage(img: Image2, bgStyle: ShadowMode = ShadowMode.NONE, contentDescription: String? = null, imageFactory: ContentScale = ContentScale.Fit, usePlaceholderLoader: Boolean? = true, addIdentifier: Boolean = false, placeholderSize: Float = 1f, modifier: Modifier = Modifier) {

    val platformContext = LocalContext.current
    val configLayout = ButtonLocals.currentColors()
    // The dark placeholder applies unless the current colors are CacheHolder or SettingsHolder,
    // which get the alternate drawable.
    val placeholderDrawable =
        if (configLayout != CacheHolder && configLayout != SettingsHolder) Drawable2.ic_image_placeholder_dark else Drawable2.ic_image_placeholder_ketnet

    when (img) {
        is Image2.Url -> {
            val url = img.url
            // Null or empty URLs skip loading. The static placeholder fills the space only when
            // usePlaceholderLoader is true, and null counts as false.
            if (url != null && url.isNotEmpty()) {
                val resolvedUrl = img.profile.processTemplate(url, img.aspectRatio)
                // Remembered per resolvedUrl and used only for the shadow copy. The main request
                // is rebuilt on each composition, and only it gets the crossfade and placeholder.
                val blurredRequest = remember(resolvedUrl) { ImageRequest.Builder(platformContext).data(resolvedUrl) }
                val imageRequest = ImageRequest.Builder(platformContext).data(resolvedUrl)
                if (usePlaceholderLoader == true) {
                    imageRequest.transitionFactory(CrossfadeTransition.Factory(100))
                    imageRequest.placeholder(placeholderDrawable)
                }
                // Below API 31 render effects are unavailable, so BLURRED moves the blur into the
                // Coil request. At 31+ the request stays sharp and the layer does the blurring.
                val supportsRenderEffect = Build.VERSION.SDK_INT >= 31
                if (!supportsRenderEffect) {
                    when (bgStyle) {
                        ShadowMode.BLURRED -> imageRequest.transformations(BlurTransformation(0))
                        ShadowMode.NONE -> {}
                    }
                }

                if (addIdentifier) {
                    blurredRequest.transformations(BlurTransformation(0))
                    val transform = blurredRequest.build()
                    // SrcIn with black keeps only the image's alpha outline. On API 31+,
                    // ShadowLayerBlock adds a 20-pixel layer blur on top of the request blur.
                    val glowFilter = ColorFilter.tint(androidx.compose.ui.graphics.Color.Black, BlendMode.SrcIn)
                    val shadowBlock = remember { ShadowLayerBlock(supportsRenderEffect) }
                    AsyncImage(
                        model = transform,
                        contentDescription = contentDescription,
                        modifier = modifier.graphicsLayer(shadowBlock),
                        contentScale = imageFactory,
                        alpha = placeholderSize,
                        colorFilter = glowFilter,
                    )
                }

                // Rebuilt only when bgStyle changes. placeholderSize is used as alpha, so 1f draws
                // the image fully opaque and 0.5f draws it at half opacity.
                val layerBlock = remember(bgStyle) { BlurredLayerBlock(supportsRenderEffect, bgStyle) }
                AsyncImage(
                    model = imageRequest.build(),
                    contentDescription = contentDescription,
                    modifier = modifier.graphicsLayer(layerBlock),
                    contentScale = imageFactory,
                    alpha = placeholderSize,
                )
            } else if (usePlaceholderLoader == true) {
                Image(painter = painterResource(placeholderDrawable), contentDescription = null, modifier = modifier.fillMaxSize())
            }
        }

        is Image2.Drawable -> Image(painter = painterResource(img.drawableRes), contentDescription = null, modifier = modifier)
    }
}
