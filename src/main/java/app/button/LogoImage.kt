/*
 * Shows a logo either from a bundled resource or from a remote url loaded with Coil, and falls
 * back to a placeholder drawable when neither is given. The image is drawn at a square size,
 * dimmed when dark is set and optionally tinted with a single color.
 */
package app.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import be.zaltator.vrtnu.R
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import common.Logo

@Composable
fun LogoImage(
    text: String? = null,
    logo: Logo? = null,
    url: String? = null,
    size: Dp = 48.dp,
    dark: Boolean = false,
    modifier: Modifier = Modifier,
    colorValue: Color? = null,
    hasPlaceholder: Boolean = false
) {
    // Dark mode draws the image at 70 percent opacity instead of full opacity.
    val imageAlpha =
        if (dark) 0.7F
        else 1f

    // A bundled logo wins over a remote url; without either the placeholder is shown
    val painter =
        when {
            logo != null -> painterResource(logo.logo)
            url != null -> {
                val ctx = LocalContext.current
                val request = ImageRequest.Builder(ctx)
                    .data(url)
                    .crossfade(100)
                    .apply {
                        // The placeholder drawable only shows while the remote image is loading,
                        // and only when hasPlaceholder asks for it.
                        if (hasPlaceholder) {
                            placeholder(R.drawable.ic_image_placeholder_dark)
                        }
                    }
                    .build()
                rememberAsyncImagePainter(request)
            }
            else -> painterResource(R.drawable.ic_image_placeholder_dark)
        }

    val iconModifier = modifier
        .size(size)
        .semantics {
            // The label goes on the semantics modifier because the Image itself passes a null
            // contentDescription. A null text leaves the image without a description.
            if (text != null) {
                contentDescription = text
            }
        }

    // A non-null colorValue tints the whole image with that single color, and null draws its own
    // colors.
    val colorFilter = colorValue?.let { ColorFilter.tint(it) }

    Image(
        painter = painter,
        contentDescription = null,
        modifier = iconModifier,
        alpha = imageAlpha,
        colorFilter = colorFilter
    )
}
