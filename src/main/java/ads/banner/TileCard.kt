/*
 * Draws a banner tile as a rounded, clipped box with a fixed aspect ratio that reports visibility
 * through onImpression. Its children are painted in order, each over the last: an optional
 * station-themed gradient, an optional cropped image sized to the screen, a bottom fade into the
 * tile's background colour, and then the text and buttons. The current breakpoint picks the layout
 * metrics and the aspect ratio. On tablet landscape, TitledContent and ItemList sit side by side
 * in two columns; elsewhere they stack in one column.
 */
package ads.banner

import app.brush.currentBreakpoint
import app.brush.isCompact
import app.brush.isTabletLandscape
import ui.isWideScreen
import app.brush.layoutFor
import adaptive.stationTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import be.zaltator.vrtnu.ds.compose.util.trackVisibility
import app.button.GradientSpec
import app.button.ImageContent
import components.ImageSource
import components.applyGradientBrush
import designsystem.ImageOrigin
import designsystem.LocalDimensions
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import spacing.horizontalPadding

@Composable
fun showTileCard(
    data: BannerTileData,
    onImpression: () -> Unit
) {
    val configuration = LocalConfiguration.current
    // Screen width in pixels serves as the image's requested width and as the base for its height;
    // for example, 360dp at density 3 gives 1080 px.
    val screenWidthPx = with(LocalDensity.current) { configuration.screenWidthDp.dp.roundToPx() }

    val tabletLandscape = isTabletLandscape()
    val bp = currentBreakpoint()
    val layout = layoutFor(bp)

    val gradientHeight = layout.bannerGradientHeight()
    val compact = isCompact(bp)
    val gradientAccent = stationTheme(data.brand)?.gradientAccent

    // Compact is checked first, so a compact breakpoint always gets 0.62 (width over height, so
    // the tile is taller than wide), even on tablet landscape.
    val aspectRatio = if (compact) 0.62f else if (isTabletLandscape()) LocalDimensions.current.bannerAspectRatioLarge() else LocalDimensions.current.bannerAspectRatio()

    Box(
        modifier = Modifier
            .aspectRatio(aspectRatio)
            .trackVisibility(onImpression)
            .clip(RoundedCornerShape(LocalDimensions.current.bannerCornerRadius()))
    ) {
        // Each accent stop becomes an offset-to-colour pair and is spread into linearGradient's
        // vararg; with no theme or no accent, this background layer is skipped.
        gradientAccent?.let {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Brush.linearGradient(*it.stops.map { stop -> stop.offset to stop.color }.toTypedArray()))
            )
        }

        data.image?.let {
            // On compact the requested height equals the screen width; otherwise it is width
            // divided by the ratio. For example, 1080 px at ratio 1.5 gives 720.
            val targetHeight = if (compact) screenWidthPx else (screenWidthPx / aspectRatio).toInt()

            // Request the image scaled to the screen width and the banner's height.
            val imageUrl = it.url.toHttpUrlOrNull()
                ?.newBuilder()
                ?.addQueryParameter("w", screenWidthPx.toString())
                ?.addQueryParameter("h", targetHeight.toString())
                ?.build()
                .toString()

            ImageContent(
                image = ImageSource.Url(imageUrl, ImageOrigin.BFF, null),
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
        }

        // Both layout branches use this modifier, so the text block is pinned to the bottom, inset
        // by horizontalPadding on each side and by the layout's banner bottom padding.
        val contentModifier = Modifier
            .align(Alignment.BottomStart)
            .fillMaxWidth()
            .padding(
                start = horizontalPadding(),
                end = horizontalPadding(),
                bottom = layout.bannerBottomPadding()
            )

        // This empty box is placed after the image so its fade, from transparent at the top to the
        // tile's background colour at the bottom, covers the image's lower part. The text drawn
        // later stays on top of it.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .height(gradientHeight)
                .applyGradientBrush(
                    colors = listOf(
                        Color.Transparent,
                        data.backgroundColor
                    ),
                    gradient = GradientSpec.Vertical(0),
                    applyToPadding = true
                )
        ) {}

        // On wide screens the content area takes 80% of the tile width, centred along the bottom.
        // maxWidth is read from these constraints to size the columns.
        BoxWithConstraints(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(if (isWideScreen()) 0.8f else 1f),
            content = {
                val maxWidth = maxWidth
                if (tabletLandscape) {
                    Row(
                        contentModifier,
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // Each column gets 38% of the width left after both side paddings. For
                        // example, with maxWidth 1000dp and 24dp padding, (1000 − 48) × 0.38 ≈
                        // 361.8dp; SpaceBetween pushes the two columns to opposite edges.
                        val contentWidth = (maxWidth - horizontalPadding() * 2) * 0.38f
                        Column(
                            modifier = Modifier
                                .width(contentWidth),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            // These arguments match the stacked branch's TitledContent call, so a
                            // change here needs the same change there to keep both layouts showing
                            // the same content.
                            TitledContent(
                                title = data.title,
                                titleArtUrl = data.titleArtUrl,
                                bodyText = data.text,
                                textTheme = data.textTheme,
                                labelMeta = data.labelMeta,
                                content = data.buttons,
                                layout = layout,
                                includeMetaInLayout = true,
                                includeLabelMetaInModel = false,
                                showLabelMeta = true,
                                showButtons = true
                            )
                        }
                        Column(
                            modifier = Modifier
                                .width(contentWidth),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // ItemList is given data.text as its data, together with the same
                            // buttons and layout as TitledContent.
                            ItemList(
                                data = data.text,
                                textTheme = data.textTheme,
                                content = data.buttons,
                                layout = layout,
                                includeMetadata = true,
                                includeMetaInLayout = true,
                                showButtons = true,
                            )
                        }
                    }
                } else {
                    // Outside tablet landscape, the title block and the item list stack top to
                    // bottom in one full-width column.
                    Column(
                        modifier = contentModifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        TitledContent(
                            title = data.title,
                            titleArtUrl = data.titleArtUrl,
                            bodyText = data.text,
                            textTheme = data.textTheme,
                            labelMeta = data.labelMeta,
                            content = data.buttons,
                            layout = layout,
                            includeMetaInLayout = true,
                            includeLabelMetaInModel = false,
                            showLabelMeta = true,
                            showButtons = true,
                        )

                        ItemList(
                            data = data.text,
                            textTheme = data.textTheme,
                            content = data.buttons,
                            layout = layout,
                            includeMetadata = true,
                            includeMetaInLayout = true,
                            showButtons = true,
                        )
                    }
                }
            }
        )
    }
}
