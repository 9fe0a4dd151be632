/*
 * Builds an image request from the state's model, turns it into a painter with the state's image
 * loader, and draws that painter through a modifier on a childless layout. The request's size
 * resolver depends on the content scale, and a LayoutSizeResolver is also chained into the
 * modifier, so the request and the drawn node share it. AsyncImageContent adds a description only
 * when one is given and applies e_2.j only when clipToBounds is set.
 */
package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.media3.session.legacy.e_2

import coil.compose.ContentPainterElement

/**
 * Loads the model of [state] with its image loader and draws the result.
 */
@Composable
fun AsyncImage(
    state: AsyncImageState,
    contentDescription: String?,
    modifier: Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    onState: (AsyncImagePainter.State) -> Unit,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    filterQuality: FilterQuality,
    clipToBounds: Boolean,
) {
    // The request is built first because both the painter and the modifier chain read from it.
    val request = rememberImageRequestWithScale(state.model, contentScale)
    val painter = rememberAsyncImagePainter(
        request,
        state.imageLoader,
        transform,
        onState,
        contentScale,
        filterQuality,
    )
    val sizeResolver = request.sizeResolver
    AsyncImageContent(
        modifier = if (sizeResolver is LayoutSizeResolver) {
            modifier.then(sizeResolver)
        } else {
            modifier
        },
        painter = painter,
        contentDescription = contentDescription,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        clipToBounds = clipToBounds,
    )
}

/**
 * Draws [painter] inside an empty layout, optionally clipped to its bounds.
 */
@Composable
fun AsyncImageContent(
    modifier: Modifier,
    painter: AsyncImagePainter,
    contentDescription: String?,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    clipToBounds: Boolean,
) {
    // With a null description no semantics block is added, so the node gets no content description
    // at all.
    val semanticsModifier = if (contentDescription != null) {
        modifier.semantics {
            this.contentDescription = contentDescription
        }
    } else {
        modifier
    }
    // EmptyMeasurePolicy takes the minimum constraints, so the node's size comes from the modifier
    // chain, and the painter element draws into that space.
    Layout(
        modifier = (if (clipToBounds) e_2.j(semanticsModifier) else semanticsModifier)
            .then(
                ContentPainterElement(
                    painter = painter,
                    alignment = alignment,
                    contentScale = contentScale,
                    alpha = alpha,
                    colorFilter = colorFilter,
                ),
            ),
        measurePolicy = EmptyMeasurePolicy,
    )
}
