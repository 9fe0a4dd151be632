/*
 * Supplies the loading slot for Coil's SubcomposeAsyncImage. It draws a tinted box with a spinner
 * while the image request is in progress. The colours are read from MessageColorsLocal at
 * composition time, so the placeholder follows the chat theme.
 */
package app.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImageScope
import coil.compose.AsyncImagePainter
import app.ui.components.CircularProgress
import app.chat.theme.MessageColorsLocal

/**
 * Placeholder shown while Coil loads an image: a 200dp box tinted with the text colour at 25% alpha.
 */
internal val subcomposeImageLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    val colors = MessageColorsLocal.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .height(200.dp)
            .background(
                color = colors.text.copy(alpha = 0.25f),
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center,
    ) {
        // contentAlignment = Alignment.Center places the spinner in the middle of the tinted box.
        CircularProgress()
    }
}
