/*
 * Renders a clickable profile tile: a bordered frame that shows an initial, an icon, an image or a
 * loading spinner, an optional small badge over the frame's bottom end corner, and a centered
 * title below. A slot picked from data.isActive supplies border, background, typography and
 * initial colors, while sizes, radii and spacing come from ThemeColors.current. The outer column
 * merges its children's semantics and the title sets its own content description, so accessibility
 * treats the tile as one clickable element read by its title.
 */
package app.compose.screens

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
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import brush.IconSource
import app.button.IconView
import app.button.Image2
import app.button.ImageContent
import app.button.ScaledText
import components.TextStyleOption
import components.loadingIndicator
import theme.ThemeColors
import app.ui.utils.ImageProfile
import app.ui.utils.StringUtils
import app.compose.screens.ProfileCardSlot as AdSlot
import app.compose.screens.VnuProfileTileData as ProfileTileData

// Tile with a framed initial (text, icon or image), an optional badge in its
// bottom end corner and a centered title below.
@Composable
fun ShowCard(data: ProfileTileData, modifier: Modifier = Modifier) {
    // Unified slot config for consistent typography/colors
    val slot = when {
        // isActive is compared with true, so both null and false fall through to DEFAULT.
        data.isActive == true -> AdSlot.ACTIVE
        else -> AdSlot.DEFAULT
    }
    // Clip comes before clickable so the press indication is drawn inside the rounded card shape,
    // and mergeDescendants folds the children into the one node that carries the click.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(ThemeColors.current.cardRadius()))
            .clickable { data.onClick() }
            .semantics(mergeDescendants = true) { },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Half of spacing3 above and half below adds one spacing3 in total, and the fixed
        // cardWidth is the width the title wraps within.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(vertical = ThemeColors.current.spacing3() / 2)
                .width(ThemeColors.current.cardWidth())
        ) {
            // This unsized Box wraps to its largest child, so when the badge is no larger than the
            // frame, BottomEnd on the badge places it on the frame's corner.
            Box {
                // Border and clip use the same tileCornerRadius, so the background and centered
                // content stay inside the drawn outline.
                Box(
                    modifier = Modifier
                        .size(ThemeColors.current.tileWidth(), ThemeColors.current.tileHeight())
                        .border(
                            ThemeColors.current.tileBorderWidth(),
                            slot.borderColor,
                            RoundedCornerShape(ThemeColors.current.tileCornerRadius())
                        )
                        .clip(RoundedCornerShape(ThemeColors.current.tileCornerRadius()))
                        .background(slot.backgroundColor)
                ) {
                    // highlighted is compared with true below, so null picks the same initial
                    // color as false.
                    val bgColor = data.highlighted
                    val isLoading = data.isLoading
                    // While loading, only the spinner is drawn and the initial, icon and image are
                    // all skipped.
                    if (!isLoading) {
                        // Initial, icon and image are not exclusive: each non-null one is drawn
                        // centered in this order, so a later one paints over an earlier one.
                        data.initial?.also {
                            // capitalizeFirst may return null, which becomes an empty text.
                            val titleText = StringUtils.capitalizeFirst(it) ?: ""
                            // Semantics are cleared so the letter is not announced apart from the
                            // title.
                            ScaledText(
                                text = titleText,
                                style = TextStyleOption.NamedStyle(slot.initialLargeTypography),
                                color = slot.getInitialColor(bgColor == true),
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .clearAndSetSemantics { },
                            )
                        }
                        data.icon?.also {
                            IconView.renderIcon(
                                icon = IconSource.ComposeIcon(it),
                                size = ThemeColors.current.iconSize(),
                                tint = slot.getInitialColor(bgColor == true),
                                modifier = Modifier.align(Alignment.Center),
                            )
                        }
                        // The image is stretched to the frame's width and always requested with
                        // the same square profile, whatever the tile size.
                        data.image?.let {
                            ImageContent.showImage(
                                image = Image2.Url(it, ImageProfile.P_VRTMAX_SQUARE_640, null),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.Center)
                            )
                        }
                    } else {
                        // The spinner takes the icon size so it occupies the same centered area as
                        // an icon would.
                        loadingIndicator(
                            modifier = Modifier
                                .size(ThemeColors.current.iconSize())
                                .align(Alignment.Center)
                        )
                    }
                }
                // Badge in the bottom end corner, only when there is something to show in it
                if (data.small != null || data.iconSmall != null || data.imageSmall != null) {
                    // Same highlight rule as the frame: only true switches the initial color.
                    val bgColor = data.highlighted
                    // The badge reuses the slot's colors and the tile corner radius but has its
                    // own border width; its semantics are cleared so it adds nothing to what is
                    // announced.
                    Box(
                        modifier = Modifier
                            .size(ThemeColors.current.badgeWidth(), ThemeColors.current.badgeHeight())
                            .border(
                                ThemeColors.current.badgeBorderWidth(),
                                slot.borderColor,
                                RoundedCornerShape(ThemeColors.current.tileCornerRadius())
                            )
                            .clip(RoundedCornerShape(ThemeColors.current.tileCornerRadius()))
                            .background(slot.backgroundColor)
                            .align(Alignment.BottomEnd)
                            .clearAndSetSemantics { }
                    ) {
                        // As in the frame, text, icon and image are each drawn when set, later
                        // ones on top; the badge has no loading state.
                        data.small?.also {
                            val smallText = StringUtils.capitalizeFirst(it) ?: ""
                            ScaledText(
                                text = smallText,
                                style = TextStyleOption.NamedStyle(slot.initialSmallTypography),
                                color = slot.getInitialColor(bgColor == true),
                                modifier = Modifier.align(Alignment.Center),
                            )
                        }
                        // The small icon uses iconSizeSmall rather than iconSize so it fits the
                        // badge.
                        data.iconSmall?.also { iconFiltered ->
                            IconView.renderIcon(
                                icon = IconSource.ComposeIcon(iconFiltered),
                                size = ThemeColors.current.iconSizeSmall(),
                                tint = slot.getInitialColor(bgColor == true),
                                modifier = Modifier.align(Alignment.Center),
                            )
                        }
                        data.imageSmall?.let {
                            ImageContent.showImage(
                                image = Image2.Url(it, ImageProfile.P_VRTMAX_SQUARE_640, null),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.Center)
                            )
                        }
                    }
                }
            }

            // minLines lets a short title reserve the same height as longer ones, maxLines caps
            // it, and the content description is set to the full title text.
            ScaledText(
                text = data.title,
                style = TextStyleOption.NamedStyle(slot.titleTypography),
                color = slot.titleColor,
                maxLines = data.maxLines,
                minLines = data.minLines,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = ThemeColors.current.titlePadding())
                    .clearAndSetSemantics { contentDescription = data.title },
            )
        }
    }
}
