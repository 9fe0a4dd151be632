/*
 * Renders an ad banner tile in Compose and picks one of three layouts from the width breakpoint of
 * the tile's cell. AdBanner is the entry point. It builds the clip shape, the optional whole-tile
 * click, the decoration and the impression tracking. It then measures its own width, adds the
 * horizontal margin on both sides to get a breakpoint, and derives the image preset, sizes and
 * landscape flag from that breakpoint. At MQ_320, standalone banners go to AdBannerConstrained and
 * all other banners go to AdBannerContent; at any wider breakpoint AdBanner draws the image,
 * scrim, glow, badge and details itself. Both helpers rely on those values being derived first and
 * passed in.
 */
package ads.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import be.zaltator.vrtnu.ds.compose.util.trackVisibility as trackImpression
import components.GradientDirection
import components.ImageSource
import app.model.item.MetaData2
import components.NetworkImage
import components.gradientBackground
import app.brush.ScreenBreakpoint as Breakpoint
import app.brush.bannerClickable
import app.brush.bannerDecoration
import app.brush.breakpointForWidth as breakpointFor
import app.brush.isLandscapePhone
import app.brush.layoutFor as sizesFor
import sizing.Sizes
import spacing.horizontalMargin
import theme.ImagePreset
import theme.LocalSizes
import kotlin.math.roundToInt

/**
 * Layers an overlay over an image column. The column keeps bottomPadding of empty space under the
 * image, and the overlay paints a gradient band plus a solid strip of backgroundColor at the
 * bottom, so the details sit over the lower image and the solid strip.
 */
@Composable
fun AdBannerContent(
    data: BannerTileData,
    imagePreset: ImagePreset,
    cellMaxWidth: Int,
    isPhoneLandscape: Boolean,
    dimens: Sizes,
) {
    // Only text, buttons, labelMeta and titleArtUrl count; a banner with just a title, subtitle or
    // badge still counts as having no content.
    val noContent = data.text.isNullOrEmpty() && data.buttons.isNullOrEmpty() &&
        data.labelMeta.isNullOrEmpty() && data.titleArtUrl.isNullOrEmpty()
    // This one value both pads the image column and sets the solid strip's height, so the strip
    // exactly fills the space kept under the image. For example, a title-only banner gets 30dp,
    // and adding a single button raises it to 90dp.
    val bottomPadding = if (noContent) 30.dp else 90.dp
    val gradientHeight = LocalSizes.current.gradientHeight
    Box {
        Column(
            modifier = Modifier.padding(bottom = bottomPadding),
        ) {
            // With no image, the column holds only its bottom padding, so the overlay and the
            // details decide the tile's height.
            data.image?.let { bannerImage ->
                NetworkImage(
                    ImageSource.Remote(bannerImage.url, imagePreset, null),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(
                            if (cellMaxWidth > 400) {
                                LocalSizes.current.wideImageAspectRatio
                            } else {
                                LocalSizes.current.imageAspectRatio
                            },
                        ),
                )
            }
        }
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier.align(Alignment.BottomStart),
            ) {
                // Stacked directly above the solid strip, so the band and the strip share the
                // tile's backgroundColor.
                Box(
                    modifier = Modifier
                        .gradientBackground(
                            listOf(Color.Transparent, data.backgroundColor),
                            GradientDirection.Angle(0),
                            true,
                        )
                        .fillMaxWidth()
                        .height(gradientHeight),
                )
                Spacer(
                    modifier = Modifier
                        .height(bottomPadding)
                        .background(data.backgroundColor),
                )
            }
            // The top padding applies only when there is no image, taken from LocalSizes, while
            // the bottom padding comes from the breakpoint's dimens.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .padding(
                        start = dimens.startPadding,
                        top = if (data.image == null) LocalSizes.current.verticalPadding else 0.dp,
                        end = dimens.endPadding,
                        bottom = dimens.verticalPadding,
                    ),
            ) {
                // The badge is not passed here, unlike in the wide layout in AdBanner.
                BannerDetails(
                    data.title,
                    data.titleArtUrl,
                    data.text,
                    data.subtitle,
                    data.labelMeta,
                    buttons = data.buttons,
                    dimens = dimens,
                    isPhoneLandscape = isPhoneLandscape,
                )
            }
        }
    }
}

/**
 * Places the details over the bottom of the image inside a BoxWithConstraints, then puts
 * BannerFooter in its own column below. The tile therefore grows to fit the footer instead of
 * covering the image with it.
 */
@Composable
fun AdBannerConstrained(
    data: BannerTileData,
    imagePreset: ImagePreset,
    cellMaxWidth: Int,
    isPhoneLandscape: Boolean,
    dimens: Sizes,
) {
    Column {
        // BottomStart alignment pins the gradient and the details to the bottom of the image, and
        // this scope's maxWidth sets the gradient's height.
        BoxWithConstraints(
            contentAlignment = Alignment.BottomStart,
        ) {
            data.image?.let { bannerImage ->
                NetworkImage(
                    ImageSource.Remote(bannerImage.url, imagePreset, null),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(
                            if (cellMaxWidth > 400) {
                                LocalSizes.current.wideImageAspectRatio
                            } else {
                                LocalSizes.current.imageAspectRatio
                            },
                        ),
                )
                // The gradient is a third of the box's width tall; a 300dp-wide box gives a 100dp
                // band. It is drawn only when there is an image.
                Box(
                    modifier = Modifier
                        .gradientBackground(
                            listOf(Color.Transparent, data.backgroundColor),
                            GradientDirection.Angle(0),
                            true,
                        )
                        .fillMaxWidth()
                        .height(maxWidth / 3),
                )
            }
            val image = data.image
            // Box children overlap rather than stack, so without an image this Spacer only sets a
            // minimum box height of verticalPadding, and the details get the same top padding too.
            if (image == null) {
                Spacer(modifier = Modifier.height(LocalSizes.current.verticalPadding))
            }
            val topPadding = if (image == null) LocalSizes.current.verticalPadding else 0.dp
            BannerDetailsColumn(
                Modifier.padding(start = dimens.startPadding, top = topPadding, end = dimens.endPadding),
                data.title,
                data.titleArtUrl,
                data.text,
                data.subtitle,
                data.labelMeta,
                data.buttons,
                dimens,
                isPhoneLandscape,
            )
        }
        // Sits below the image box, outside the overlay. It is padded at the sides and bottom
        // only, so the footer starts right under the details area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens.startPadding,
                    end = dimens.endPadding,
                    bottom = dimens.verticalPadding,
                ),
        ) {
            BannerFooter(
                data.text,
                data.badge,
                data.subtitle,
                data.buttons,
                dimens,
                isPhoneLandscape,
            )
        }
    }
}

/**
 * Wraps every layout in the clipped, tracked, colored container. onClick receives the same data
 * object that was passed in, and onImpression is handed to trackImpression on the outer
 * BoxWithConstraints.
 */
@Composable
fun AdBanner(
    data: BannerTileData,
    isInGrid: Boolean,
    onImpression: () -> Unit,
    modifier: Modifier = Modifier,
    isCompactLayout: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    onClick: (BannerTileData) -> Unit = {},
) {
    val description = bannerDescription(data)
    val cornerRadius = LocalSizes.current.cornerRadius
    // Inside a grid only the top corners are rounded; with an 8dp radius, for example, the shape
    // becomes 8, 8, 0, 0.
    val bottomCornerRadius = if (isInGrid) 0.dp else LocalSizes.current.cornerRadius
    val shape = RoundedCornerShape(cornerRadius, cornerRadius, bottomCornerRadius, bottomCornerRadius)
    val onTileClick = { onClick(data) }
    // With a single button the whole tile acts as that button.
    val tileModifier = if (data.buttons?.size == 1) {
        modifier.then(
            Modifier.bannerClickable(
                data.action,
                interactionSource,
                onTileClick,
                enabled = true,
                semantics = { contentDescription = description },
            ),
        )
    } else {
        modifier
    }
    // Decoration is skipped inside a grid. Clipping comes before the background in the chain, so
    // the backgroundColor is drawn inside the rounded shape.
    val decoratedModifier = tileModifier
        .clip(shape)
        .then(if (!isInGrid) Modifier.bannerDecoration(isCompactLayout, data.bannerType) else Modifier)
    BoxWithConstraints(
        modifier = decoratedModifier
            .background(data.backgroundColor)
            .trackImpression(onImpression),
    ) {
        // The measured width is rounded to whole dp; a 359.6dp cell becomes 360.
        val cellMaxWidth = maxWidth.value.roundToInt()
        // The breakpoint uses the full width, meaning the cell plus the margin on both sides. For
        // example, a 288dp cell with a 16dp margin gives 288 + 32 = 320.
        val breakpoint = breakpointFor(horizontalMargin().value.roundToInt() * 2 + cellMaxWidth)
        val isPhoneLandscape = isLandscapePhone(breakpoint)
        val dimens = sizesFor(breakpoint)
        // Only this breakpoint uses the two stacked helper layouts; every wider breakpoint uses
        // the overlaid layout below.
        val isSmallest = breakpoint == Breakpoint.MQ_320
        // Landscape phones request one preset and every other breakpoint requests the other, in
        // all three layouts.
        val imagePreset = if (isPhoneLandscape) {
            ImagePreset.P_VRTMAX_SQUARE_640
        } else {
            ImagePreset.P_W1280_HX_MAX
        }
        if (isSmallest) {
            if (data.isStandalone) {
                AdBannerConstrained(data, imagePreset, cellMaxWidth, isPhoneLandscape, dimens)
            } else {
                AdBannerContent(data, imagePreset, cellMaxWidth, isPhoneLandscape, dimens)
            }
        } else {
            // Children are drawn in order over each other: image, then scrim, glow, badge and
            // details last, on top.
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                val image = data.image
                if (image != null) {
                    // The division is on whole dp values in floating point, so a 1000dp cell over
                    // a 400dp image height gives 2.5. If imageHeight rounds to 0dp, this gives
                    // Infinity.
                    val aspectRatio = cellMaxWidth.toDouble() / dimens.imageHeight.value.roundToInt()
                    NetworkImage(
                        ImageSource.Remote(image.url, imagePreset, aspectRatio),
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimens.imageHeight),
                    )
                }
                // The scrim appears only inside a grid and only over an image, with a height of
                // dimens.scrimHeight.
                if (isInGrid && image != null) {
                    Box(
                        modifier = Modifier
                            .gradientBackground(
                                listOf(Color.Transparent, data.backgroundColor),
                                GradientDirection.Angle(0),
                                true,
                            )
                            .align(Alignment.BottomStart)
                            .fillMaxWidth()
                            .height(dimens.scrimHeight),
                    )
                }
                if (image != null) {
                    // The glow box is 450 by 300dp and is scaled 1.5 times horizontally about its
                    // center, so it spans 675dp and reaches 112.5dp past the start, where the
                    // tile's clip cuts it off. The gradient centre sits a quarter of the way
                    // across and on the bottom edge. The radius adds 150 in pixels, not dp. At
                    // density 2, for example, the radius is 450 + 150 = 600px, the colour stays at
                    // 0.9 alpha out to 366px, and it fades to transparent by 600px.
                    val glowWidth = 450.dp
                    val glowWidthPx = with(LocalDensity.current) { glowWidth.toPx() }
                    val glowHeight = 300.dp
                    val glowHeightPx = with(LocalDensity.current) { glowHeight.toPx() }
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .width(glowWidth)
                            .height(glowHeight)
                            .scale(1.5f, 1f)
                            .background(
                                Brush.radialGradient(
                                    0.61f to data.backgroundColor.copy(alpha = 0.9f),
                                    1f to Color.Transparent,
                                    center = Offset(glowWidthPx / 4f, glowHeightPx),
                                    radius = glowWidthPx / 2f + 150,
                                ),
                            ),
                    ) {}
                }
                // This badge is hidden on landscape phones, but the same badge is still passed to
                // BannerDetails below without that check.
                val badge = data.badge
                if (badge != null && !isPhoneLandscape) {
                    Box(
                        modifier = Modifier.padding(start = dimens.startPadding, top = dimens.verticalPadding),
                    ) {
                        LabelBadge(badge, false)
                    }
                }
                // The details are limited to dimens.contentWidth and pinned to the bottom start,
                // so on wide cells the text covers only the left part of the image.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .width(dimens.contentWidth),
                ) {
                    Column(
                        modifier = Modifier
                            .padding(
                                start = dimens.startPadding,
                                top = dimens.verticalPadding,
                                end = dimens.endPadding,
                                bottom = dimens.verticalPadding,
                            )
                            .fillMaxWidth(),
                    ) {
                        BannerDetails(
                            data.title,
                            data.titleArtUrl,
                            data.text,
                            data.subtitle,
                            data.labelMeta,
                            data.badge,
                            data.buttons,
                            dimens,
                            isPhoneLandscape,
                            isCompactLayout = isCompactLayout,
                        )
                    }
                }
            }
        }
    }
}
