package app.brush

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.Modifier
import ads.banner.BannerType
import listing.ChannelGradientModifier

/**
 * The decoration of a banner that does not stand alone: the bottom shade of a banner section
 * (listing.ChannelGradientModifier); a compact banner, or any banner in a compact layout, keeps
 * its plain colour.
 */
@Composable
fun Modifier.bannerDecoration(bannerType: BannerType, isCompactLayout: Boolean = false): Modifier =
    ChannelGradientModifier(isCompactLayout, bannerType)(this)

/** The style of a banner tile by its type (BannerTile): the same decoration as [bannerDecoration]. */
@Composable
fun Modifier.bannerTypeStyle(bannerType: BannerType): Modifier = bannerDecoration(bannerType)

/** [bannerDecoration] with the layout flag first (AdBanner's call). */
@Composable
fun Modifier.bannerDecoration(isCompactLayout: Boolean, bannerType: BannerType): Modifier =
    bannerDecoration(bannerType, isCompactLayout)

/**
 * A banner that acts as one button: clickable ([onClick]; [action]'s label, when it has one, as the
 * click label), its texts merged into one node carrying [semantics].
 */
fun Modifier.bannerClickable(
    action: ads.banner.BannerTileButton?,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    onClick: () -> Unit,
    enabled: Boolean = true,
    semantics: androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit = {},
): Modifier = this
    .then(
        if (interactionSource != null) {
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClickLabel = action?.accessibilityLabel,
                onClick = onClick,
            )
        } else {
            Modifier.clickable(enabled = enabled, onClickLabel = action?.accessibilityLabel, onClick = onClick)
        },
    )
    .semantics(mergeDescendants = true, properties = semantics)

/**
 * A phone held sideways: landscape, on a device whose smallest width is a phone's (below 600 dp),
 * at a breakpoint above the smallest one.
 */
@Composable
fun isLandscapePhone(breakpoint: ScreenBreakpoint): Boolean {
    val configuration = androidx.compose.ui.platform.LocalConfiguration.current
    return breakpoint != ScreenBreakpoint.MQ_320 &&
        configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE &&
        configuration.smallestScreenWidthDp < 600
}
