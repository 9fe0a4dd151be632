/*
 * Lays out an item's header as a composable card: ItemCard measures the screen once, derives a
 * half-width column size and passes it to ItemSummary and then ItemDetails, stacked top to bottom.
 * ItemSummary draws the artwork with the title, metadata and caller-supplied action buttons
 * overlaid along its bottom edge. ItemDetails places the short description beside the tertiary
 * metadata. Each optional field that is null or empty is skipped, and spacing and text styles come
 * from the configuration values.
 */
package app.ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import app.brush.isTabletPortrait
import app.button.ScaledText
import app.button.TextStyleSpec
import app.button.TitleArtCard
import app.compose.screens.MetaItemList
import app.model.item.ProgramHeader2
import app.ui.config.LocalConfigValues
import app.ui.theme.currentConfigValues

/**
 * Renders the summary section above the details section, both sized against half of the
 * screen width minus the edge padding.
 */
@Composable
fun ItemCard(
    data: ProgramHeader2,
    renderActionButtons: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val config = LocalConfigValues.current
    val padding = config.edgePadding()
    // halfWidth is the width between the two edge paddings split in two; a 800dp screen with 24dp
    // padding gives (800 - 48) / 2 = 376dp.
    val halfWidth = (screenWidth - padding * 2) / 2f

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both sections get the same halfWidth, and both right-hand columns use min(halfWidth,
        // maxWidth), so those columns line up at the end edge.
        ItemSummary(data, halfWidth, screenWidth, renderActionButtons)
        ItemDetails(data, halfWidth)
    }
}

@Composable
fun ItemDetails(
    data: ProgramHeader2,
    halfWidth: Dp,
) {
    Row(
        modifier = Modifier
            .padding(start = currentConfigValues().edgePadding(), end = currentConfigValues().edgePadding())
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives this column whatever width the fixed-width right column leaves; its own
        // Bottom alignment overrides the row's Top alignment.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.Bottom)
                .padding(end = currentConfigValues().sectionGap()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val shortDesc = data.shortDescription
            // The spacers sit inside the check, so an absent or empty description leaves this
            // column with no content.
            if (!shortDesc.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(currentConfigValues().smallGap()))
                ScaledText(
                    text = shortDesc,
                    textStyle = TextStyleSpec.NamedStyle(currentConfigValues().titleStyle())
                )
                Spacer(modifier = Modifier.height(currentConfigValues().mediumGap()))
            }
        }
        // The width is halfWidth but never more than maxWidth; halfWidth 376dp with a 320dp
        // maximum gives 320dp.
        Column(
            modifier = Modifier
                .align(Alignment.Top)
                .width(min(halfWidth, currentConfigValues().maxWidth()))
                .padding(top = currentConfigValues().sectionGap()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val tertiary = data.tertiaryMeta
            if (!tertiary.isNullOrEmpty()) {
                // Aligned to the end of its fixed-width column, so the tertiary list sits against
                // the right edge.
                Box(
                    modifier = Modifier.align(Alignment.End),
                    contentAlignment = Alignment.TopStart
                ) {
                    MetaItemList(
                        items = tertiary,
                        isTabletMenu = true
                    )
                }
            }
        }
    }
}

@Composable
fun ItemSummary(
    data: ProgramHeader2,
    halfWidth: Dp,
    screenWidth: Dp,
    renderActionButtons: @Composable () -> Unit,
) {
    // Tablets in portrait cap the card height at half the screen width.
    val cardHeight = min(
        screenWidth / currentConfigValues().cardHeightDivisor(),
        when {
            // With an 800dp screen and a divisor of 3, 266.7dp beats the 400dp tablet-portrait
            // cap, so the divisor wins; the half-width cap applies only when the divisor is below
            // 2, and the full-width case only when it is at most 1.
            isTabletPortrait() -> screenWidth / 2
            else -> screenWidth
        }
    )
    // The Box draws its children in order, so the row placed after the artwork is painted on top
    // of it.
    Box(
        modifier = Modifier.fillMaxWidth().height(cardHeight),
        contentAlignment = Alignment.TopStart
    ) {
        // The image receives the same cardHeight as the Box, so both share one height.
        renderGameCard(
            networkImageThings = data.image,
            modifierHeight = cardHeight,
            condensed = true
        )
        // Bottom-centre alignment pins the title and buttons to the lower edge of the artwork, and
        // SpaceBetween pushes the button column to the end.
        Row(
            modifier = Modifier
                .padding(start = currentConfigValues().edgePadding(), end = currentConfigValues().edgePadding())
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Unlike the button column, this one takes the full halfWidth with no maxWidth cap.
            Column(
                modifier = Modifier
                    .width(halfWidth)
                    .align(Alignment.Bottom)
                    .padding(end = currentConfigValues().sectionGap()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val titleArtUrl = data.titleArtUrl
                // Title art replaces the text title whenever a URL is present, and the
                // accessibility title goes with it as cardTitleText.
                if (titleArtUrl != null) {
                    TitleArtCard(
                        cardTitleText = data.accessibilityTitle,
                        titleArtUrl = titleArtUrl,
                        forHeroCard = false,
                        condensed = true
                    )
                } else {
                    ScaledText(
                        text = data.title,
                        textStyle = TextStyleSpec.NamedStyle(currentConfigValues().summaryStyle()),
                        modifier = Modifier.semantics(mergeDescendants = false) {
                            // A null accessibility title becomes an empty content description.
                            contentDescription = data.accessibilityTitle.orEmpty()
                        }
                    )
                }
                val primary = data.primaryMeta
                if (!primary.isNullOrEmpty()) {
                    MetaItemList(
                        items = primary,
                        isTabletMenu = true
                    )
                }
                val secondary = data.secondaryMeta
                if (!secondary.isNullOrEmpty()) {
                    // The gap is added only before secondary metadata and only when it is present,
                    // so without it the column ends right after the primary list.
                    Spacer(modifier = Modifier.height(currentConfigValues().metaGap()))
                    MetaItemList(
                        items = secondary,
                        isTabletMenu = true
                    )
                }
            }
            Column(
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .width(min(halfWidth, currentConfigValues().maxWidth()))
                    .padding(start = currentConfigValues().sectionGap()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The caller's buttons render inside this capped column, so they are limited to
                // min(halfWidth, maxWidth).
                renderActionButtons()
            }
        }
    }
}
