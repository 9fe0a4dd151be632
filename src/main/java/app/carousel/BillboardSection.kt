/*
 * Draws a layered billboard in a stacking Box: a cropped background image sits behind a
 * bottom-centered inner box that is pushed down by billboardHeight. The inner box holds an
 * optional midground image and, over it, an optional title-art area. The midrow aspect ratio
 * derives the inner box's height from its width, and the title-art aspect ratio does the same for
 * the title-art area. All layer sizes therefore follow from the available width, and an
 * InsetSpacer follows below the stack.
 */
package app.carousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import app.brush.isCompact
import app.model.item.ImageBillboard2 as ImageBillboard
import app.ui.utils.ImageProfile
import app.button.Image2
import app.button.ImageContent
import app.button.InsetSpacer

@Composable
fun BillboardContent(
    billboard: ImageBillboard,
    billboardHeight: Dp,
    modifier: Modifier = Modifier
) {
    // A compact screen gives the midground box half the width, while other screens give it the
    // full width.
    val isPhone = isCompact()

    // fillMaxWidth is applied before the caller's modifier, so anything the caller passes is
    // chained after it.
    Column(
        modifier = Modifier
            .fillMaxWidth().then(modifier)
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // matchParentSize makes the background take the Box's size without contributing to it.
            // The Box's height is therefore billboardHeight plus the midground box's height.
            ImageContent(
                image = Image2.Url(billboard.background.url, ImageProfile.P_VRTMAX_W1280HX, null),
                contentScale = ContentScale.Crop,
                crossfade = false,
                modifier = Modifier
                    .fillMaxWidth()
                    .matchParentSize()
            )

            // Example: on a compact screen 400 dp wide with a midrow ratio of 2, this box is 200
            // dp wide and 100 dp tall. The outer Box is then billboardHeight + 100 dp tall.
            Box(
                modifier = Modifier
                    .padding(top = billboardHeight)
                    .fillMaxWidth(if (isPhone) 0.5f else 1f)
                    .aspectRatio(billboard.aspectRatios.midrowAspectRatio),
                contentAlignment = Alignment.BottomCenter
            ) {
                // A missing midground or title art only skips that image; the surrounding boxes
                // keep their size.
                val midgroundUrl = billboard.midground?.url
                if (midgroundUrl != null) {
                    ImageContent(
                        image = Image2.Url(midgroundUrl, ImageProfile.P_VRTMAX_W1280HX, null),
                        contentScale = ContentScale.Crop,
                        crossfade = false,
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center)
                    )
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(billboard.aspectRatios.titleArtAspectRatio),
                    contentAlignment = Alignment.TopCenter
                ) {
                    val titleArtUrl = billboard.titleArt?.url
                    if (titleArtUrl != null) {
                        ImageContent(
                            image = Image2.Url(titleArtUrl, ImageProfile.P_VRTMAX_W1280HX, null),
                            contentScale = ContentScale.Fit,
                            crossfade = false,
                            modifier = Modifier
                                .fillMaxWidth()
                        )
                    }
                }
            }
        }

        InsetSpacer()
    }
}
