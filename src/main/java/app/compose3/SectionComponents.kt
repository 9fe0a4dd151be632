/*
 * Renders an audio content tile. Container picks a Column or a Row from the item's orientation and
 * places a Section inside it. Section turns the item's progress into a sweep angle and picks a
 * ring color from station themes. It then stacks Badge (the circular image with a progress ring
 * drawn behind it) and, when a logo URL exists, Header inside one Box, followed by Summary's text
 * and metadata. Header takes the Box's BoxScope so it can pin its circular backdrop to the
 * top-start corner.
 */
package app.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics

import be.zaltator.vrtnu.ds.compose.util.trackVisibility
import app.brush.ChannelColor
import brand.stationTheme
import components.ContentImage
import app.button.ImageContent
import app.button.ScaledText
import app.compose.screens.ContentItem
import app.compose.screens.MetaItemList
import app.compose.screens.Orientation
import app.compose.screens.ProfileTileLayout
import app.compose.screens.UiItem
import app.ui.utils.ImageProfile
import style.LocalColors
import style.LocalDimensions
import tokens.themeColors
import tokens.themeDimensions

@Composable
fun Header(
    scope: BoxScope,
    title: String,
    subtitle: String?,
    color: ChannelColor?
) {
    val dimensions = LocalDimensions.current
    // with(scope) is needed because align is a BoxScope-only modifier; the backdrop is sized to
    // badge size plus border and clipped to a circle.
    Box(
        modifier = with(scope) {
            Modifier
                .size(dimensions.profileBadgeSize + dimensions.profileBadgeBorder)
                .align(Alignment.TopStart)
        }
            .clip(CircleShape)
            .background(LocalColors.current.profileBadgeBackground)
            .padding(dimensions.profileBadgePadding)
    )
    // A null channel color yields Color.Unspecified rather than a concrete fill.
    val background = color?.background ?: Color.Unspecified
    // remember keeps the same no-op lambda across recompositions, so onClick stays an equal
    // reference.
    val onClick: () -> Unit = remember { {} }
    ProfileTileLayout(
        colorLogo = title,
        initialSmall = subtitle,
        background = background,
        onClick = onClick,
        highlighted = false
    )
}

@Composable
fun Badge(
    item: ContentItem.Audio,
    progressColor: Color,
    sweepAngle: Float,
    brand: String?
) {
    val tileBackground = themeColors().tileBackground
    val progressTrack = themeColors().progressTrack
    // gapRadius leaves a ring of tileRingWidth inside the tile edge, e.g. tileSize 64dp and ring
    // 4dp give 28dp.
    val gapRadius = themeDimensions().tileSize / 2 - themeDimensions().tileRingWidth
    val innerRadius = themeDimensions().tileSize / 2 - themeDimensions().tileInnerPadding
    // The fill uses the station's surface color when a theme exists for brand, else the tile
    // background.
    val fillColor = stationTheme(brand)?.surface ?: themeColors().tileBackground

    ContentImage(
        ImageContent.Url(item.imageUrl, ImageProfile.P_VRTMAX_SQUARE_640, null),
        modifier = Modifier
            .clickable { }
            // Progress ring drawn behind the station image
            .drawBehind {
                // Order matters: track circle, then a wedge clockwise from twelve o'clock with
                // useCenter, then gap and fill circles cover the middle so only a ring of the
                // wedge shows. Because drawBehind comes before size and padding, it draws over the
                // full tileSize while the image is inset and clipped.
                drawCircle(color = progressTrack)
                drawArc(
                    color = progressColor,
                    startAngle = -90f,
                    sweepAngle = sweepAngle,
                    useCenter = true
                )
                drawCircle(color = tileBackground, radius = gapRadius.toPx())
                drawCircle(color = fillColor, radius = innerRadius.toPx())
            }
            .size(themeDimensions().tileSize)
            .padding(themeDimensions().tileInnerPadding)
            .clip(CircleShape)
    )
}

@Composable
fun Summary(
    item: ContentItem.Audio
){
    // Description falls back to empty; primary metadata shows only when non-null and non-empty,
    // secondary only when non-empty.
    ScaledText(text = item.description.orEmpty(), maxLines = 3)
    item.primaryMetaData?.takeIf { it.isNotEmpty() }?.let { MetaItemList(metaItems = it, customTextHideDivider = true) }
    if(item.secondaryMetaData.isNotEmpty()){ MetaItemList(metaItems = item.secondaryMetaData, customTextHideDivider = true) }
}

@Composable
fun Container(
    config: UiItem.Audio
) {
    val orientation = config.orientation

    // Vertical tiles get a fixed width of tileSize plus tileLabelWidth and drop child semantics;
    // horizontal tiles fill the width and merge child semantics into one node.
    if (orientation == Orientation.VERTICAL) {
        Column(
            modifier = Modifier
                .width(LocalDimensions.current.tileSize + LocalDimensions.current.tileLabelWidth)
                .trackVisibility { }
                .clearAndSetSemantics { },
            verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.tileSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Section(config = config)
        }
    } else {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .trackVisibility { }
                .semantics(mergeDescendants = true) { },
            horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.tileSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Section(config = config)
        }
    }
}

@Composable
fun Section(config: UiItem.Audio) {
    val item = config.data
    // A progress fraction of 0.25 gives a 90 degree quarter ring; null progress gives 360, a full
    // ring.
    val progress = item.progress?.let { it * 360.0F } ?: 360.0F
    val brandTheme = stationTheme(item.logoBrand)
    val buttonTheme = stationTheme(item.brand)

    // The item's brand accent wins over the logoBrand accent, and progressDefault is used when
    // neither theme exists.
    val defaultProgressColor = buttonTheme?.accent ?: brandTheme?.accent
    val defaultName = defaultProgressColor ?: LocalColors.current.progressDefault

    Box {
        Badge(item, defaultName, progress, item.brand)
        // The logo URL is passed as Header's title and the brand as its subtitle, with this Box's
        // scope for alignment.
        item.logoUrl?.let { logo ->
            Header(this, logo, item.brand, brandTheme)
        }
    }
    Column(
        horizontalAlignment = if (config.orientation == Orientation.VERTICAL) {
            Alignment.CenterHorizontally
        } else {
            Alignment.Start
        }
    ) {
        Summary(item = item)
    }
}
