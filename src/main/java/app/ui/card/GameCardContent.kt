/*
 * Draws a game card image: a full-size cropped image, then a second copy limited to the given
 * height that is blurred and faded in toward its bottom. A theme gradient band and a solid
 * background strip cover the bottom of that copy. The graphics layer from ActionLambda kind 0 and
 * the draw hook from GameLambda kind 0 work together, so the gradient mask only cuts into the
 * blurred copy.
 */
package app.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.button.GradientType
import app.button.ImageContent
import app.button.ImageSource
import app.button.gradientBackground
import app.model.item.Image2
import app.theme.AppTheme
import app.ui.utils.ImageProfile

/**
 * The unchecked casts turn the untyped lambda objects into receiver lambdas, and remember keeps
 * one instance across recompositions.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun renderGameCard(
    imageData: Image2?,
    height: Dp,
    isLandscape: Boolean,
) {
    // Landscape uses the wide profile with ratio 2.0, otherwise a square profile with ratio 1.0;
    // both copies share this one source, so they request the same image.
    val profile =
        if (isLandscape) ImageProfile.P_W1920_HX_MAX else ImageProfile.P_VRTMAX_SQUARE_640
    val aspectRatio = if (isLandscape) 2.0 else 1.0
    // imageData may be null, in which case a null url is passed on to ImageSource.Url.
    val image = ImageSource.Url(imageData?.url, profile, aspectRatio)
    Box(modifier = Modifier) {
        // Fills all the space given to the outer box; the blurred box is drawn over its top part,
        // since Box aligns children to the top start.
        ImageContent(
            image = image,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )
        // Blurred copy of the image, faded in towards the bottom.
        Box(
            modifier = Modifier
                .height(height)
                .blur(14.dp)
                .graphicsLayer(remember { ActionLambda(kind = 0) as GraphicsLayerScope.() -> Unit })
                .drawWithContent(remember { GameLambda(kind = 0) as ContentDrawScope.() -> Unit })
        ) {
            // Second copy inside the height-limited box, so the blur and mask act only on this
            // copy and not on the full image underneath.
            ImageContent(
                image = image,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
            // At the bottom of the blurred box: a gradient band a fifth of the available height,
            // then a solid strip of headerBottomHeight in the background color.
            Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                Box(
                    modifier = Modifier
                        .gradientBackground(
                            listOf(
                                AppTheme.colors.headerGradientStart,
                                AppTheme.colors.headerGradientCenter,
                                AppTheme.colors.background
                            ),
                            GradientType.Linear(0),
                            true
                        )
                        .fillMaxWidth()
                        .fillMaxHeight(0.2f)
                )
                Box(
                    modifier = Modifier
                        .background(AppTheme.colors.background)
                        .fillMaxWidth()
                        .height(AppTheme.dimensions.headerBottomHeight)
                )
            }
        }
    }
}
