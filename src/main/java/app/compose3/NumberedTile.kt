/*
 * Renders one rail tile for a UiItem.Program2 entry as a media card, with an optional rank number
 * beside it and an optional info block below. Impressions, taps and long presses pass through
 * ImpressionContainer to config.impression and config.dispatch. The card's own accessibility node
 * sends a separate info-tap action. Item type picks the orientation and label, while tileVariant
 * together with index decides the numbering.
 */
package app.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.button.GlassBorderGradient
import app.button.numberText
import app.compose.screens.ContentItem
import app.compose.screens.UiItem
import app.media3.MediaCard
import app.media3.Orientation
import app.model.item.ArtworkVariant
import app.ui.utils.ButtonLocals

@Composable
fun renderNumberedTile(config: UiItem.Program2, modifier: Modifier = Modifier) {
    val item = config.data

    // Podcasts get a square tile, everything else a portrait one
    val orientation = if (item is ContentItem.MetaContentItem.Podcast) {
        Orientation.SQUARE
    } else {
        Orientation.PORTRAIT
    }

    // Accessibility & Formatting
    val isVideo = item is ContentItem.MetaContentItem.Video
    // The cast is guarded by isVideo, so it cannot fail, and non-video items yield null.
    val videoData = if (isVideo) item as ContentItem.MetaContentItem.Video else null

    // Falls back to imageContentDescription when the item is not a Video or has no
    // accessibilityTitle.
    val accessibilityPrimaryTitle = videoData?.accessibilityTitle ?: item.imageContentDescription
    // Any item that is not a Video gets the "Podcast" label.
    val mediaTypeLabel = if (isVideo) "Video" else "Podcast"
    // For example, a video titled "News" is announced as "News, Video Programma, Link".
    val contentDescription = "$accessibilityPrimaryTitle, $mediaTypeLabel Programma, Link"
    val isNumbered = config.tileVariant == ArtworkVariant.NUMBERED
    // Merges child semantics so the whole tile is read as one node.
    val effectiveModifier = modifier
        .semantics(mergeDescendants = true) {}

    ImpressionContainer(
        modifier = effectiveModifier,
        onImpression = { config.impression(item) },
        onClick = {
            // Items here carry no tier, so every tap is the plain rail tap.
            config.dispatch(ActionKey.RAIL_TILE_TAP, item)
        },
        onLongPress = { config.dispatch(ActionKey.LONG_PRESS, item) }
    ) {
        // Ziffer-Overlay (nur für NUMBERED-Variante)
        if (isNumbered && config.index != null) {
            val tileWidth = config.tileWidth
            if (tileWidth != null) {
                // The zero-based index is shown one-based, so index 0 displays "1". It is drawn
                // only when tileWidth is known.
                numberText(number = "${config.index + 1}", size = tileWidth.value, modifier = Modifier.align(Alignment.CenterStart))
            }
        }

        // This indent is applied as start padding below, which shifts the card past the number
        // overlay.
        val endPadding = if (isNumbered) {
            ButtonLocals.current.numberedTileIndent()
        } else 0.dp

        Column(
            modifier = Modifier
                .padding(start = endPadding)
        ) {
            // Media Card
            MediaCard(
                modifier = Modifier
                    .clearAndSetSemantics {
                        // clearAndSetSemantics drops the card's child semantics and keeps only
                        // this description.
                        this.contentDescription = contentDescription
                        onClick {
                            // Accessibility activation of the card sends RAIL_TILE_INFO_TAP, not
                            // the RAIL_TILE_TAP used for a normal tap. Returning true marks it
                            // handled.
                            config.dispatch(ActionKey.RAIL_TILE_INFO_TAP, item)
                            true
                        }
                    },
                title = item.imageUrl,
                progressRatio = orientation.getValue(),
                gradient = GlassBorderGradient.ColorGradientLinearGlassBorder
            )

            // Information section
            if (config.showInfo) {
                // The spacer exists only when the info block is shown, so tiles without info end
                // at the card.
                Spacer(Modifier.height(ButtonLocals.current.tileInfoSpacing()))
                ResultsSection(
                    modifier = Modifier.fillMaxWidth(fraction = 1f),
                    leadingItems = item.primaryMeta,
                    title = item.imageContentDescription,
                    maxLines = 3,
                )
            }
        }
    }
}
