/*
 * Builds skeleton loading placeholders out of empty rounded Surfaces, sized from theme dimensions,
 * and defines shimmerSpec as a shimmer theme for them. The row and grid composables first work out
 * an item width from the space they have, then hand that width to the Segment or Tile cells. Each
 * cell's height comes from an aspect ratio, picked from the theme by isDarkColor. Several
 * composables emit siblings with no wrapping layout, so the caller's container decides how they
 * stack.
 */
package app.ui.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.theme.AppTheme
import app.theme.currentDimens
import app.ui.components.SkeletonSection
import app.ui.components.SkeletonTitle
import app.ui.utils.bannerHeight
import app.ui.utils.isCompact
import app.ui.utils.screenHorizontalPadding
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme

/**
 * Shimmer theme for skeleton placeholders: no rotation, a narrower band and a soft highlight.
 */
val shimmerSpec: ShimmerTheme = defaultShimmerTheme.copy(
    rotation = 0f,
    shaderColors = listOf(
        Color.Unspecified.copy(alpha = 0.25f),
        Color.Unspecified.copy(alpha = 0.35f),
        Color.Unspecified.copy(alpha = 0.25f)
    ),
    shimmerWidth = 100.dp
)

@Composable
fun ChipRow() {
    // Header and the LazyRow are emitted as siblings, so the caller's layout places them.
    Header()
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = screenHorizontalPadding()),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing)
    ) {
        // Holds a single thumbnail placeholder.
        item { Thumbnail() }
    }
}

/**
 * Height comes from aspectRatio (width / ratio); for example, a 120dp width at ratio 1.5 gives
 * 80dp.
 */
@Composable
fun Thumbnail() = Surface(
    modifier = Modifier
        .clip(RoundedCornerShape(AppTheme.dimens.thumbnailCornerRadius))
        .width(AppTheme.dimens.thumbnailWidth)
        .aspectRatio(AppTheme.dimens.primaryAspectRatio),
    shape = RoundedCornerShape(AppTheme.dimens.cardCornerRadius)
) {}

/**
 * A non-scrollable row whose item width is derived from the available width.
 */
@Composable
fun SegmentedRows(
    isDarkColor: Boolean
) {
    Header()
    // BoxWithConstraints supplies maxWidth, so the item width follows the real available width,
    // not the screen width.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // Kept as a Float so it can scale Dp values through the imported Float.times(Dp) operator.
        val count = AppTheme.dimens.carouselItemCount.toFloat()
        // Removes both side paddings and the gaps, then splits the rest evenly. With 360dp, 16dp
        // padding, 8dp spacing and 3 items: (360 - 32 - 16) / 3 = 104dp. The LazyRow pads only the
        // start, so the trailing padding stays as empty space after the last item.
        val itemWidth = (maxWidth - screenHorizontalPadding() * 2 - (count - 1) * AppTheme.dimens.itemSpacing) / count
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
            modifier = Modifier.padding(start = screenHorizontalPadding()),
            userScrollEnabled = false
        ) {
            // Scrolling is off, so exactly count tiles fill the computed width.
            items(count.toInt()) { Tile(itemWidth = itemWidth, isDarkColor = isDarkColor) }
        }
    }
}

@Composable
fun ItemList(
    isDarkColor: Boolean,
    itemCount: Int = 7
) = Column(
    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
    modifier = Modifier.padding(start = screenHorizontalPadding())
) {
    // Stacks itemCount cards, 7 by default; zero or a negative count emits nothing.
    repeat(itemCount) { Card(isDarkColor = isDarkColor) }
}

@Composable
fun Subtitle() {
    // Full width is kept in both branches, so only the height rule changes.
    val modifier = Modifier.fillMaxWidth()
    Surface(
        modifier = if (isCompact()) {
            // On compact layouts the height follows the width: 300dp wide at 0.75 gives 400dp
            // tall.
            modifier.aspectRatio(0.75f)
        } else {
            modifier.height(AppTheme.dimens.subtitleHeight)
        },
        shape = RoundedCornerShape(AppTheme.dimens.defaultCornerRadius)
    ) {}
}

/**
 * Reads sizes through currentDimens() rather than AppTheme.dimens like the other composables.
 */
@Composable
fun Card(
    isDarkColor: Boolean
) = Row(horizontalArrangement = Arrangement.spacedBy(currentDimens().rowSpacing)) {
    // An image block on the left, with its height set by the aspect ratio chosen from isDarkColor.
    Surface(
        modifier = Modifier
            .width(currentDimens().cardImageWidth)
            .aspectRatio(
                if (isDarkColor) currentDimens().primaryAspectRatio else currentDimens().secondaryAspectRatio
            ),
        shape = RoundedCornerShape(currentDimens().defaultCornerRadius)
    ) {}
    // Two text-line placeholders of different widths, standing in for a title and a subtitle.
    Column(verticalArrangement = Arrangement.spacedBy(currentDimens().rowSpacing)) {
        Line(
            modifier = Modifier
                .width(currentDimens().lineWidth)
                .height(currentDimens().lineHeight)
        )
        Line(
            modifier = Modifier
                .width(currentDimens().shortLineWidth)
                .height(currentDimens().lineHeight)
        )
    }
}

/**
 * A full-width block at ratio 1.2 (360dp wide gives 300dp tall), followed by a section skeleton.
 */
@Composable
fun HeroCard() {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.2f),
        shape = RoundedCornerShape(AppTheme.dimens.defaultCornerRadius)
    ) {}
    SkeletonSection {}
}

@Composable
fun Banner() {
    // Read once so the same height is used for the Surface.
    val height = bannerHeight()
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = screenHorizontalPadding())
            .height(height),
        shape = RoundedCornerShape(AppTheme.dimens.bannerCornerRadius)
    ) {}
}

/**
 * Three rows of segments, each row holding as many columns as the theme defines.
 */
@Composable
fun ItemGrid(
    isDarkColor: Boolean,
    width: Dp,
    withCaption: Boolean = true
) {
    val columns = AppTheme.dimens.gridColumnCount.toInt()
    // Same split as the rows, but using the width the caller passes in. Because the Column pads
    // both sides, columns times itemWidth plus the gaps fills the padded width exactly.
    val itemWidth = (width - screenHorizontalPadding() * 2 - AppTheme.dimens.itemSpacing * (columns - 1)) / columns
    Column(modifier = Modifier.padding(horizontal = screenHorizontalPadding())) {
        // The three rows are identical, and each one keeps bottom padding, including the last.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
            modifier = Modifier.padding(bottom = AppTheme.dimens.itemSpacing)
        ) {
            repeat(columns) {
                Segment(itemWidth = itemWidth, isDarkColor = isDarkColor, withCaption = withCaption)
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
            modifier = Modifier.padding(bottom = AppTheme.dimens.itemSpacing)
        ) {
            repeat(columns) {
                Segment(itemWidth = itemWidth, isDarkColor = isDarkColor, withCaption = withCaption)
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
            modifier = Modifier.padding(bottom = AppTheme.dimens.itemSpacing)
        ) {
            repeat(columns) {
                Segment(itemWidth = itemWidth, isDarkColor = isDarkColor, withCaption = withCaption)
            }
        }
    }
}

/**
 * A scrollable row whose item width is derived from the available width.
 */
@Composable
fun ScrollableSegmentedRows(
    isDarkColor: Boolean
) {
    Header()
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // Only the first count items fit on screen, and scrolling stays enabled.
        val count = AppTheme.dimens.scrollableItemCount.toFloat()
        val itemWidth = (maxWidth - screenHorizontalPadding() * 2 - (count - 1) * AppTheme.dimens.itemSpacing) / count
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
            modifier = Modifier.padding(start = screenHorizontalPadding())
        ) {
            items(count.toInt()) { Segment(itemWidth = itemWidth, isDarkColor = isDarkColor) }
        }
    }
}

/**
 * The modifier applies to the image Surface, not the Column. The caption is off unless asked for,
 * while ItemGrid turns it on by default.
 */
@Composable
fun Segment(
    itemWidth: Dp,
    isDarkColor: Boolean,
    withCaption: Boolean = false,
    modifier: Modifier = Modifier
) = Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.segmentSpacing)) {
    Surface(
        modifier = modifier
            .width(itemWidth)
            .aspectRatio(
                if (isDarkColor) AppTheme.dimens.primaryAspectRatio else AppTheme.dimens.alternateAspectRatio
            ),
        shape = RoundedCornerShape(AppTheme.dimens.cardCornerRadius)
    ) {}
    if (withCaption) {
        Line()
    }
}

/**
 * A title skeleton with theme bottom padding, shared by every row composable.
 */
@Composable
fun Header() = SkeletonTitle(
    modifier = Modifier.padding(bottom = AppTheme.dimens.headerBottomPadding)
) {}

/**
 * Called with a modifier argument, which this zero-parameter function does not accept, so the
 * inner call goes to the foundation Spacer. The height is the theme spacer height plus 5dp, so
 * 16dp becomes 21dp.
 */
@Composable
fun Spacer() = Spacer(
    modifier = Modifier.height(AppTheme.dimens.spacerHeight + 5.dp)
)

@Composable
fun Footer() = SkeletonSection {}

@Composable
fun Line(
    modifier: Modifier = Modifier
) = Surface(
    // The default line size is applied after the caller's modifier, so a caller-given size wins.
    modifier = modifier.composed {
        // Applied through composed so the theme is read inside composition.
        Modifier
            .width(AppTheme.dimens.defaultLineWidth)
            .height(AppTheme.dimens.lineHeight)
    },
    shape = RoundedCornerShape(AppTheme.dimens.lineCornerRadius)
) {}

/**
 * Unlike Segment, a Tile always draws its caption line.
 */
@Composable
fun Tile(
    itemWidth: Dp,
    isDarkColor: Boolean
) = Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.tileSpacing)) {
    Surface(
        modifier = Modifier
            .width(itemWidth)
            .aspectRatio(
                if (isDarkColor) AppTheme.dimens.primaryAspectRatio else AppTheme.dimens.secondaryAspectRatio
            ),
        shape = RoundedCornerShape(AppTheme.dimens.defaultCornerRadius)
    ) {}
    Line()
}

/**
 * The placeholder colour is taken from the current AppTheme colors.
 */
@Composable
fun themeColor(): Color = AppTheme.colors.placeholderColor
