/*
 * Builds a list tile for a video item. The left side holds a media card, a title block and an
 * optional bottom meta row, and the right side holds an options button when the item has an
 * options action. impressionContainer wraps everything and receives the click and impression
 * callbacks plus the availability and active flags. For accessibility, the left Row merges into
 * one semantics node that carries the config's content description, while each visual child clears
 * its own semantics. Layout choices depend on availability, active state, playOrPause, the size
 * flag and whether metadata is present.
 */
package app.compose3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import bp.themeColors
import bp.themeDimens
import app.model.item.PlayState
import app.button.drawProgressBar
import app.compose.screens.MetaItemList
import app.compose.screens.UiItem
import app.media3.MediaCard

@Composable
fun TileContent(config: UiItem.Video, modifier: Modifier = Modifier) {
    val item = config.data
    // Availability is strict: a null available counts as not available.
    val notAvailable = item.available != true
    // isBig only widens the image, e.g. a tileImageWidth of 100dp becomes 200dp; a null isBig
    // counts as false.
    val sizeFactor = if (config.isBig == true) 2 else 1

    // Both lambdas read item and config when invoked; a click does nothing when the item has no
    // onClick action.
    impressionContainer(
        modifier,
        notAvailable,
        config.isActive,
        config.disableActiveBackground,
        onClick = { item.actions.onClick?.invoke(item) },
        onImpression = { config.onImpression?.invoke() }
    ) {
        Row {
            Column(modifier = Modifier.weight(1f)) {
                // The tile is announced as one node; its children are cleared from semantics.
                Row(
                    modifier = Modifier.semantics(mergeDescendants = true) {
                        // With a null description, nothing is set on the merged node.
                        config.contentDescription?.let { contentDescription = it }
                    }
                ) {
                    // Selection needs both flags to be exactly true; null in either gives false.
                    val isActiveAndAvailable = config.isActive == true && item.available == true
                    val imageUrl = item.imageUrl
                    // The card's title parameter receives the image URL, and a play state is
                    // passed only for available items, otherwise null.
                    MediaCard(
                        modifier = Modifier
                            .width(themeDimens.tileImageWidth * sizeFactor)
                            .clearAndSetSemantics { },
                        selected = isActiveAndAvailable,
                        title = imageUrl,
                        tags = item.labelMeta,
                        state = if (!notAvailable) config.playOrPause else null
                    )
                    Spacer(Modifier.width(themeDimens.tileImageSpacing))
                    // End padding is reserved only when the options button will be added at the
                    // end of the outer Row.
                    Column(
                        modifier = Modifier.padding(
                            end = if (item.actions.onOptionsClick != null) themeDimens.tileOptionsSpacing else 0.dp
                        )
                    ) {
                        // The subtitle gets an extra line when there is no top meta data.
                        val subtitleMaxLines = if (item.metaDataTop.isNotEmpty()) 2 else 3
                        // The title is capped at three lines; the availability and active flags
                        // pass through unchanged, so they may be null.
                        TileTitleBlock(
                            Modifier.clearAndSetSemantics { },
                            item.metaDataTop,
                            title = item.title,
                            titleMaxLines = 3,
                            subtitle = item.subtitle,
                            subtitleMaxLines = subtitleMaxLines,
                            isAvailable = item.available,
                            isActive = config.isActive
                        )

                        // The bottom row is skipped when the list is null or empty, so the badge
                        // and progress bar also need bottom metadata to appear.
                        if (!item.metaDataBottom.isNullOrEmpty()) {
                            Row(
                                modifier = Modifier
                                    .padding(
                                        top = themeDimens.tileMetaTopPadding,
                                        bottom = themeDimens.tileMetaBottomPadding
                                    )
                                    .clearAndSetSemantics { },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The badge appears only on the active tile while playback is
                                // paused.
                                if (config.isActive == true && config.playOrPause == PlayState.PAUSE) {
                                    ModeBadge()
                                    Spacer(Modifier.width(themeDimens.spacingXs))
                                }
                                if (!item.isEpgVariant) {
                                    val prog = item.progress
                                    // The progress bar needs non-EPG, non-live, inactive items
                                    // with positive progress; e.g. progress 0.4 draws a bar, while
                                    // 0 or null does not.
                                    if (prog != null && prog > 0f && !item.isLive && config.isActive != true) {
                                        Box(modifier = Modifier.width(84.dp).fillMaxHeight()) {
                                            drawProgressBar(progress = prog)
                                        }
                                        Spacer(Modifier.width(themeDimens.spacingXs))
                                    }
                                }
                                // Live items tint the meta text with liveText; all other items
                                // pass null.
                                val textColor = if (item.isLive) themeColors.liveText else null
                                MetaItemList(
                                    items = item.metaDataBottom,
                                    isActive = false,
                                    textColor = textColor,
                                    isBig = true
                                )
                            }
                        }
                    }
                }
            }
            // The options container is added only when onOptionsClick is non-null, matching the
            // end padding above.
            item.actions.onOptionsClick?.let { onOptionsClick ->
                TileOptionsContainer {
                    TileOptionsButton(config, onOptionsClick, item)
                }
            }
        }
    }
}
