package app.button

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.utils.LogoType
import common.Logo

/** The app's logo of that [type] (its bundled image), through [LogoImage]. */
@Composable
fun LogoImage(
    type: LogoType,
    size: Dp = 48.dp,
    modifier: Modifier = Modifier,
    text: String? = null,
    colorValue: Color? = null,
) = LogoImage(text = text, logo = Logo(type.drawable), size = size, modifier = modifier, colorValue = colorValue)

/** The same, for the callers that name the logo form darkUrl (the logo on a dark background). */
@Composable
fun LogoImage(
    darkUrl: LogoType,
    modifier: Modifier = Modifier,
    size: Dp = 48.dp,
    text: String? = null,
) = LogoImage(type = darkUrl, size = size, modifier = modifier, text = text)

/** The same, for the callers that name the logo form brush. */
@Composable
fun LogoImage(
    modifier: Modifier = Modifier,
    brush: LogoType,
    size: Dp = 48.dp,
    text: String? = null,
) = LogoImage(type = brush, size = size, modifier = modifier, text = text)

/** A remote logo by its URL, under the meta rows' parameter name [imageUrl] (the placeholder when null). */
@Composable
fun LogoImage(
    imageUrl: String?,
    size: Dp = 48.dp,
    modifier: Modifier = Modifier,
    text: String? = null,
) = LogoImage(text = text, url = imageUrl, size = size, modifier = modifier)

/**
 * A remote logo by its [url]; [fadeIn] false shows it at once instead of crossfading it in (the
 * profile tiles cross-fade two logos themselves). A null url shows the placeholder.
 */
@Composable
fun LogoImage(
    url: String?,
    modifier: Modifier = Modifier,
    fadeIn: Boolean,
    size: Dp = 48.dp,
    text: String? = null,
) {
    if (fadeIn || url == null) {
        LogoImage(text = text, url = url, size = size, modifier = modifier)
        return
    }
    val request = coil.request.ImageRequest.Builder(androidx.compose.ui.platform.LocalContext.current)
        .data(url)
        .build()
    androidx.compose.foundation.Image(
        painter = coil.compose.rememberAsyncImagePainter(request),
        contentDescription = null,
        modifier = modifier
            .then(androidx.compose.ui.Modifier.size(size))
            .semantics { if (text != null) contentDescription = text },
    )
}
