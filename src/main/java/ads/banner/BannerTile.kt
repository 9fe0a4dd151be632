/*
 * Draws a banner tile as a rounded, styled and coloured box whose inner content comes from
 * BannerTileContent. Clicks pass the data back only when data.hasAction is true, and onImpression
 * goes to trackVisibility.
 */
package ads.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.brush.bannerTypeStyle
import app.ui.utils.LocalReporter
import be.zaltator.vrtnu.ds.compose.util.trackVisibility

@Composable
fun BannerTile(
        modifier: Modifier = Modifier,
        data: VnuBannerTileData,
        onClick: (VnuBannerTileData) -> Unit = {},
        onImpression: () -> Unit,
) {
    val configValues = LocalReporter.current
    // clip comes before background so the background colour is cut to the rounded corner shape
    // whose radius comes from LocalReporter.
    BoxWithConstraints(
            modifier = modifier
                .clip(RoundedCornerShape(configValues.cornerRadius()))
                .bannerTypeStyle(data.bannerType)
                .background(data.backgroundColor)
                .clickable(enabled = data.hasAction) { onClick(data) }
                .semantics(mergeDescendants = true) {
                    // Unlike BannerSection, this merges child semantics into this node instead of
                    // clearing them.
                    contentDescription = data.accessibilityTitle
                }
                .trackVisibility(onImpression),
    ) {
        BannerTileContent(data)
    }
}
