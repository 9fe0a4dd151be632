package app.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints

import coil.request.ImageRequest
import coil.size.Size
import coil.size.SizeResolver

/**
 * Returns [model] when it already is an [ImageRequest], else a remembered request for it.
 */
@Composable
fun rememberImageRequest(model: Any?): ImageRequest {
    // A ready request is returned as it is and not remembered.
    if (model is ImageRequest) {
        return model
    }
    val context = LocalContext.current
    // Keyed on context and model, so a new request is built only when one of them changes.
    return remember(context, model) {
        ImageRequest.Builder(context)
            .data(model)
            .build()
    }
}

/**
 * Returns a remembered request for [model] whose size resolver depends on [contentScale].
 * A request that already defines a size resolver is returned as is.
 */
@Composable
fun rememberImageRequestWithScale(model: Any?, contentScale: ContentScale): ImageRequest {
    // A request that has its own size resolver keeps it, and contentScale is then ignored.
    if (model is ImageRequest && model.L.b != null) {
        return model
    }

    val sizeResolver: SizeResolver = if (contentScale == ContentScale.e) {
        defaultContext
    } else {
        // Remembered so the same resolver survives recomposition and the request keys stay stable.
        remember { LayoutSizeResolver() }
    }

    if (model is ImageRequest) {
        return remember(model, sizeResolver) {
            model.newBuilder()
                .size(sizeResolver)
                .build()
        }
    }

    val context = LocalContext.current
    return remember(context, model, sizeResolver) {
        ImageRequest.Builder(context)
            .data(model)
            .size(sizeResolver)
            .build()
    }
}

val EmptyConstraints: Constraints = Constraints(0, 0, 0, 0)

// Resolves to the original image size
@JvmField
val defaultContext = SizeResolver(Size.ORIGINAL)
