/*
 * Draws one profile tile from its VnuProfileTileData. VnuProfileTile picks colours and typography
 * from ButtonLocals by the tile's active and highlighted flags, stacks a large frame and an
 * optional badge in one Box, and puts the label below. TileContent draws whichever of initial,
 * icon and image the frame or the badge is given. A click goes to the tile's onClick.
 */
package controls

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.brush.IconSource
import app.button.IconView
import app.button.ScaledText
import app.button.TextStyleOption
import app.button.loadingIndicator
import app.compose.screens.VnuProfileTileData
import app.icons.IconType
import app.image.AsyncImage
import app.ui.utils.ButtonLocals

/**
 * A profile tile: a rounded frame with the profile's initial, icon or image (its image on top),
 * a badge with the small initial / icon / image in its bottom end corner, and the label below.
 * Active tiles take the switcher's active colours; a loading tile shows the loading animation in
 * its frame. The whole tile is one button, spoken by its content description.
 */
@Composable
fun VnuProfileTile(tile: VnuProfileTileData, modifier: Modifier = Modifier) {
    val layout = ButtonLocals.current
    val colors = ButtonLocals.currentColors()
    val background = if (tile.isActive) colors.switcherActiveBackgroundColor() else colors.switcherDefaultBackgroundColor()
    val border = if (tile.isActive) colors.switcherActiveBorderColor() else colors.switcherDefaultBorderColor()
    // highlighted is compared with true, so null counts as not highlighted; highlighting only
    // changes the initial's colour, not the background, border or title.
    val initialColor = when {
        tile.highlighted == true -> colors.highlightedLight
        tile.isActive -> colors.switcherActiveInitialColor()
        else -> colors.switcherDefaultInitialColor()
    }
    val titleColor = if (tile.isActive) colors.switcherActiveTitleColor() else colors.switcherDefaultTitleColor()
    val titleStyle = if (tile.isActive) layout.switcherActiveTitleTypography() else layout.switcherDefaultTitleTypography()
    val shape = RoundedCornerShape(layout.tileCornerRadius)

    // The clip comes before clickable so the ripple stays inside the rounded card.
    // clearAndSetSemantics drops the children's semantics, so a screen reader hears the content
    // description and selected state, not the label. The vertical padding comes after clickable,
    // so it is part of the touch area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(layout.cardRadius()))
            .clickable { tile.onClick() }
            .clearAndSetSemantics {
                contentDescription = tile.contentDescription
                selected = tile.isActive
            }
            .padding(vertical = layout.spacing3() / 2)
            .width(layout.cardWidth()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This Box has no size of its own and wraps the frame, so the badge aligned BottomEnd sits
        // over the frame's bottom end corner; it is drawn later, so it lies on top.
        Box {
            Box(
                modifier = Modifier
                    .size(layout.tileWidth(), layout.tileHeight())
                    .border(layout.tileBorderWidth(), border, shape)
                    .clip(shape)
                    .background(background),
            ) {
                // While loading, none of the initial, icon or image is drawn.
                if (tile.isLoading) {
                    loadingIndicator(Modifier.size(layout.iconSize()).align(Alignment.Center))
                } else {
                    TileContent(tile.initial, tile.icon, tile.image, layout.switcherInitialLargeTypography(), layout.iconSize(), initialColor, Modifier.align(Alignment.Center))
                }
            }
            // The badge is drawn only when at least one of its three contents is given, so no
            // empty badge appears.
            if (tile.initialSmall != null || tile.iconSmall != null || tile.imageSmall != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .size(layout.badgeWidth(), layout.badgeHeight())
                        .border(layout.badgeBorderWidth(), border, shape)
                        .clip(shape)
                        .background(background),
                ) {
                    // The badge uses the small typography and small icon size but the same initial
                    // colour as the frame.
                    TileContent(tile.initialSmall, tile.iconSmall, tile.imageSmall, layout.switcherInitialSmallTypography(), layout.iconSizeSmall(), initialColor, Modifier.align(Alignment.Center))
                }
            }
        }
        // maxLines is at least 2 and never below minLines: minLines 1 gives 2 lines, minLines 3
        // gives 3.
        ScaledText(
            text = tile.label,
            style = TextStyleOption.NamedStyle(titleStyle),
            color = titleColor,
            maxLines = maxOf(2, tile.minLines),
            minLines = tile.minLines,
            textDirection = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(top = layout.spacing3() / 2),
        )
    }
}

/** The initial (first letter capitalised), the icon and the image of a tile or badge, each when given, the image on top. */
@Composable
private fun TileContent(initial: String?, icon: IconType?, image: String?, style: String, iconSize: Dp, color: Color, modifier: Modifier) {
    // The three checks are independent: every given content is drawn at the same centred spot,
    // each later one over the earlier, so an image covers an icon, which covers an initial. An
    // empty initial stays empty.
    if (initial != null) {
        ScaledText(
            text = initial.replaceFirstChar { it.uppercaseChar() },
            style = TextStyleOption.NamedStyle(style),
            color = color,
            modifier = modifier,
        )
    }
    if (icon != null) {
        IconView.renderIcon(icon = IconSource.ComposeIcon(icon), size = iconSize, tint = color, modifier = modifier)
    }
    if (image != null) {
        // The image spans the width of its frame or badge and is cropped to fill rather than
        // letterboxed.
        AsyncImage(model = image, contentDescription = null, modifier = modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
    }
}
