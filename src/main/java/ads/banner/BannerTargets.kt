package ads.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.brush.bannerDecoration
import app.brush.breakpointForWidth
import app.brush.isCompact
import app.brush.layoutFor
import app.button.GradientSpec
import app.button.ImageContent
import app.button.ImageSource
import app.button.gradientBackground
import app.theme.ConfigValues
import app.ui.utils.ImageProfile
import be.zaltator.vrtnu.ds.compose.util.trackVisibility
import spacing.horizontalMargin
import kotlin.math.roundToInt

/** The other banner generation's name of the banner model (TileCard, AdBannerView). */
typealias BannerTileData = VnuBannerTileData

/** A banner is clickable when it has an action (renderBannerView). */
val VnuBannerTileData.isClickable: Boolean get() = hasAction

/** POSTER: the banner tile; a tap runs the first button's action, else the banner's. */
@Composable
fun renderBannerTile(
    data: VnuBannerTileData,
    onImpression: () -> Unit,
    onClick: (BannerTileButton?) -> Unit,
    modifier: Modifier,
) {
    BannerTile(
        modifier = modifier,
        data = data,
        onClick = { onClick(it.buttons?.firstOrNull()) },
        onImpression = onImpression,
    )
}

/** STICKER: the banner section (image with the title art under it). */
@Composable
fun renderBannerSection(
    data: VnuBannerTileData,
    onImpression: () -> Unit,
    onClick: (BannerTileButton?) -> Unit,
    modifier: Modifier,
) {
    BannerSection(
        modifier = modifier,
        data = data,
        onClick = { onClick(it.buttons?.firstOrNull()) },
        onImpression = onImpression,
    )
}

/** EXPANDED: the full-width banner card (TileCard); it takes no clicks of its own (its buttons act). */
@Composable
fun renderTileCard(
    data: VnuBannerTileData,
    onImpression: () -> Unit,
) {
    showTileCard(data = data, onImpression = onImpression)
}

/**
 * The content of a POSTER banner tile: the image at the layout's image ratio, then the banner's
 * texts and buttons on its background colour.
 */
@Composable
internal fun BoxWithConstraintsScope.BannerTileContent(data: VnuBannerTileData) {
    val breakpoint = breakpointForWidth(maxWidth.value.roundToInt() + horizontalMargin().value.roundToInt() * 2)
    val layoutSpec = layoutFor(breakpoint)
    Column(Modifier.fillMaxWidth()) {
        data.image?.let { image ->
            ImageContent(
                ImageSource.Url(image.url, ImageProfile.P_W640_HX, null),
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(layoutSpec.imageAspectRatio()),
            )
        }
        Box(
            Modifier.padding(
                start = layoutSpec.contentHorizontalPadding(),
                top = layoutSpec.bannerTextPaddingTop,
                end = layoutSpec.contentHorizontalPadding(),
                bottom = layoutSpec.contentBottomPadding(),
            ),
        ) {
            VnuTextComponent(
                data.title,
                data.subtitle,
                data.text,
                data.textTheme,
                data.labelMeta,
                titleArtUrl = data.titleArtUrl,
                buttons = data.buttons,
                layoutSpec = layoutSpec,
                isCentered = false,
            )
        }
    }
}

/**
 * CONTEXT: the image on top, a fade into the banner colour and, over it, the title section
 * (the layout of the decompile's BoxWithConstraintsContent); a tap runs the first button's
 * action, else the banner's.
 */
@Composable
fun renderImpressionBanner(
    data: VnuBannerTileData,
    onImpression: () -> Unit,
    onClick: (BannerTileButton?) -> Unit,
    modifier: Modifier,
) {
    val cornerRadius = ConfigValues.current.cornerRadius
    BoxWithConstraints(
        modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(data.backgroundColor)
            .clickable(enabled = data.hasAction) { onClick(data.buttons?.firstOrNull()) }
            .semantics(mergeDescendants = true) { contentDescription = buildTitle(data) }
            .trackVisibility(onImpression),
    ) {
        BannerOverlayContent(data, subtitle = data.subtitle)
    }
}

/**
 * The fallback banner (DEFAULT): AdBanner (AdBannerView.kt), a standalone tile drawn as AdBanner's
 * grid tile (square bottom corners, no decoration); its details in the banner's text theme.
 */
@Composable
fun AdBannerView(
    data: VnuBannerTileData,
    isStandaloneTile: Boolean,
    onImpression: () -> Unit,
    onClick: (BannerTileButton?) -> Unit,
    modifier: Modifier,
) {
    CompositionLocalProvider(LocalBannerTextTheme provides data.textTheme) {
        AdBanner(
            data = data,
            isInGrid = isStandaloneTile,
            onImpression = onImpression,
            modifier = modifier,
            onClick = { onClick(it.buttons?.firstOrNull()) },
        )
    }
}

/**
 * The image (wide profile, square on compact layouts) with, below it, the banner colour; the
 * gradient fades the image's bottom into that colour and the texts sit over the bottom.
 */
@Composable
private fun BoxWithConstraintsScope.BannerOverlayContent(data: VnuBannerTileData, subtitle: String?) {
    val breakpoint = breakpointForWidth(maxWidth.value.roundToInt() + horizontalMargin().value.roundToInt() * 2)
    val layoutSpec = layoutFor(breakpoint)
    val compact = isCompact(breakpoint)
    val profile = if (compact) ImageProfile.P_W640_HX else ImageProfile.P_W1280_HX
    val bottomSpacing = layoutSpec.bottomSpacing()
    Box(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(bottom = bottomSpacing)) {
            data.image?.let { image ->
                ImageContent(
                    ImageSource.Url(image.url, profile, layoutSpec.imageAspectRatio().toDouble()),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().aspectRatio(layoutSpec.imageAspectRatio()),
                )
            }
        }
        Column(Modifier.align(Alignment.BottomStart).fillMaxWidth()) {
            Box(
                Modifier
                    .gradientBackground(listOf(Color.Transparent, data.backgroundColor), GradientSpec.Vertical(0), true)
                    .fillMaxWidth()
                    .height(layoutSpec.gradientHeight()),
            )
            Spacer(Modifier.fillMaxWidth().height(bottomSpacing).background(data.backgroundColor))
        }
        Box(
            Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(
                    start = layoutSpec.contentHorizontalPadding(),
                    end = layoutSpec.contentHorizontalPadding(),
                    bottom = layoutSpec.contentBottomPadding(),
                ),
        ) {
            VnuTextComponent(
                data.title,
                subtitle,
                data.text,
                data.textTheme,
                data.labelMeta,
                titleArtUrl = data.titleArtUrl,
                buttons = data.buttons,
                layoutSpec = layoutSpec,
                isCentered = false,
            )
        }
    }
}
