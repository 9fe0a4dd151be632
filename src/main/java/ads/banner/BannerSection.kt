/*
 * Draws a banner as a fitted image with optional title art pinned to its bottom edge, inside a box
 * that is clickable only when data.hasAction is true and hands onImpression to trackVisibility.
 * The box's max width sets how much space the image leaves free at the bottom, and the title art
 * is drawn over that space.
 */
package ads.banner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import app.button.ImageContent
import app.button.ImageSource
import app.button.TitleArtCard
import app.ui.utils.ImageProfile
import app.ui.utils.LocalReporter
import be.zaltator.vrtnu.ds.compose.util.trackVisibility

/**
 * onClick gets back the same data instance it was given, so callers can tell which tile was tapped
 * without capturing it themselves.
 */
@Composable
fun BannerSection(
        modifier: Modifier = Modifier,
        data: VnuBannerTileData,
        onClick: (VnuBannerTileData) -> Unit = {},
        onImpression: () -> Unit,
) {
    BoxWithConstraints(
            modifier = modifier
                .clickable(enabled = data.hasAction) { onClick(data) }
                .trackVisibility(onImpression)
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops all child semantics, including the title art
                    // label, so accessibility services get only accessibilityTitle.
                    contentDescription = data.accessibilityTitle
                },
    ) {
        // The bottom padding is a quarter of this width; for example, a box 320.dp wide leaves
        // 80.dp below the image.
        val width = maxWidth
        val image = ImageSource.Url(
                url = data.image?.url,
                profile = ImageProfile.P_VRTMAX_W640HX,
                aspectRatio = null,
        )
        // Leave room at the bottom for the title art
        val imageModifier = Modifier
            .fillMaxSize()
            .padding(bottom = width / 4)
        val configValues = LocalReporter.current
        ImageContent(
                image = image,
                contentScale = ContentScale.Fit,
                modifier = imageModifier.aspectRatio(configValues.imageAspectRatio()),
        )
        data.titleArtUrl?.let { titleArtUrl ->
            TitleArtCard(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    data.accessibilityLabel ?: "",
                    titleArtUrl,
                    true,
                    true,
            )
        }
    }
}
