package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * Loads [model] (a URL, Uri, File or ImageRequest) with the app's image loader and draws it: Coil's
 * AsyncImage, under the name the callers import. (AsyncImageKt.kt in this package is a copy of
 * Coil's internal implementation of the same.)
 */
@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) = coil.compose.AsyncImage(
    model = model,
    contentDescription = contentDescription,
    modifier = modifier,
    contentScale = contentScale,
)
