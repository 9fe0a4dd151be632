/*
 * Shows a title's art image along the bottom of a full-width box, aligned bottom-center or
 * bottom-start, with the title as its content description. When fillWidth is set, a custom layout
 * measures the image, scales it toward a third of a 16:9 area at the available width, caps the
 * result, and remeasures the image at exactly that size.
 */
package app.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import app.ui.utils.ImageProfile
import app.ui.utils.LocalConfigValues
import kotlin.math.sqrt

@Composable
fun TitleArtCard(
    modifier: Modifier = Modifier,
    title: String,
    titleArtUrl: String,
    centered: Boolean,
    clip: Boolean = false,
    fillWidth: Boolean = true,
) {
    // fillMaxWidth makes the box span the available width, which the image's layout then reads as
    // its maxWidth.
    Box(
        modifier
            .padding(bottom = LocalConfigValues.current.titleArtBottomPadding())
            .fillMaxWidth()
    ) {
        Image(
            imageRequest = ImageRequest(
                titleArtUrl,
                ImageProfile.P_VRTMAX_W1280HX,
                null
            ),
            contentDescription = title,
            contentScale = ContentScale.Fit,
            showPlaceholder = false,
            clipToBounds = clip,
            modifier = Modifier.align(
                if (centered) {
                    Alignment.BottomCenter
                } else {
                    Alignment.BottomStart
                }
            )
                .run {
                    if (fillWidth) {
                        layout { measurable, constraints ->
                            val maxWidthPx = constraints.maxWidth
                            val maxWidth = maxWidthPx.toFloat()
                            val maxHeight = maxWidth * (9f / 16f) // Maintain 16:9 aspect ratio

                            // Measure the placeable
                            val placeable = measurable.measure(constraints)

                            // Scale the image so that it covers a third of the 16:9 area,
                            // without getting wider than the available width
                            val targetArea = maxWidthPx / 16 * 9 * maxWidthPx / 3
                            // targetArea uses Int arithmetic and divides by 16 first. For example,
                            // at 1600 px it is 1600/16*9*1600/3 = 480,000, so an 800x200 image
                            // (area 160,000) gets a scale of sqrt(3), about 1.73.
                            val imageArea = placeable.width * placeable.height
                            // If either area is zero, the scale stays 1, which also avoids
                            // dividing by an empty image's area.
                            val areaScale = if (targetArea != 0 && imageArea != 0) {
                                sqrt((targetArea.toFloat() / imageArea).toDouble())
                            } else {
                                1.0
                            }
                            // If the area scale would overflow the width, fitting the width wins.
                            // A 1000x100 image at 1600 px gets an area scale of about 2.19, giving
                            // 2190 > 1600, so the scale becomes 1.6 and the image becomes
                            // 1600x160.
                            val scale = if (placeable.width * areaScale > maxWidthPx) {
                                maxWidth / placeable.width
                            } else {
                                areaScale.toFloat()
                            }

                            // Calculate new dimensions
                            val newWidth = (placeable.width * scale).coerceAtMost(maxWidth)
                            // The height is capped on its own at the 16:9 height (900 px at 1600
                            // px wide), without changing the width.
                            val newHeight = (placeable.height * scale).coerceAtMost(maxHeight)

                            val layoutWidth = newWidth.toInt()
                            val layoutHeight = newHeight.toInt()
                            // Equal minimum and maximum constraints force the second measurement
                            // to exactly the truncated scaled size.
                            val newPlaceable = measurable.measure(
                                Constraints(
                                    minWidth = layoutWidth,
                                    maxWidth = layoutWidth,
                                    minHeight = layoutHeight,
                                    maxHeight = layoutHeight,
                                )
                            )

                            // The image is placed at its own origin, and the align modifier
                            // earlier in the chain positions it within the Box.
                            layout(newPlaceable.width, newPlaceable.height) {
                                newPlaceable.place(0, 0)
                            }
                        }
                    } else {
                        // Without fillWidth, the modifier chain is returned unchanged.
                        this
                    }
                }
        )
    }
}
