/*
 * Renders the compact banner. One modifier chain applies rounded clipping, optional decoration,
 * the background color, click handling, merged semantics and visibility tracking.
 * BannerBoxContent2 is then hosted in a BoxWithConstraints, which gives it the maximum width it
 * needs to choose a breakpoint.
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
import androidx.compose.ui.unit.dp
import app.brush.bannerDecoration
import app.theme.ConfigValues
import be.zaltator.vrtnu.ds.compose.util.trackVisibility

@Composable
fun renderBannerView(
    data: VnuBannerTileData,
    onImpression: () -> Unit,
    onClick: (BannerTileButton?) -> Unit = {},
    modifier: Modifier,
    isStandaloneTile: Boolean,
) {
    val title = buildTitle(data = data)
    val cornerRadius = ConfigValues.current.cornerRadius
    // Standalone tiles get square bottom corners and skip bannerDecoration; embedded tiles are
    // rounded on all four corners.
    val bottomCornerRadius = if (isStandaloneTile)
        0.dp else ConfigValues.current.cornerRadius

    // Clipping comes before the background, so the fill follows the rounded shape. Clicks are
    // enabled only when isClickable is true, and they report the first button, or null when there
    // are no buttons.
    val bannerModifier =
        modifier
            .clip(
                RoundedCornerShape(
                    topStart = cornerRadius,
                    topEnd = cornerRadius,
                    bottomEnd = bottomCornerRadius,
                    bottomStart = bottomCornerRadius,
                ),
            )
            .then(
                if (!isStandaloneTile) Modifier.bannerDecoration(bannerType = data.bannerType) else Modifier,
            )
            .background(data.backgroundColor)
            .clickable(
                enabled = data.isClickable,
                onClick = {
                    onClick(data.buttons?.firstOrNull())
                },
            )
            .semantics(mergeDescendants = true) {
                // Descendants are merged, so accessibility services read the whole banner as one
                // element labeled with the title built above.
                contentDescription = title
            }.trackVisibility(onImpression)

    BoxWithConstraints(
        modifier = bannerModifier,
    ) {
        // A bare Modifier is passed because the full chain is already applied to the
        // BoxWithConstraints.
        BannerBoxContent2(modifier = Modifier, data = data)
    }
}
