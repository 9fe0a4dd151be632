/*
 * Renders one schedule row with a fixed-width time column on the left, a title and subtitle
 * filling the remaining width, and a divider along the bottom. When `highlighted` is set, the row
 * gains a rounded live background, the time label is hidden so `LiveOverlay` can take its place,
 * and a "LIVE" badge follows the text. `EventCard` maps a `UiItem.Song`'s data onto
 * `EventDetails`. All sizes and colours are read from the `ButtonLocals` composition locals or
 * from `currentConfigValues`/`currentTokenSet`.
 */
package app.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.button.ScaledText
import app.button.TextBadge
import app.button.TextStyleOption
import app.button.TileSize
import app.compose.screens.MetaItemList as SegmentedText
import app.compose.screens.UiItem
import app.model.item.MetaData2 as TextSegment
import androidx.compose.ui.draw.alpha as withAlpha
import app.style.currentConfigValues
import app.style.currentTokenSet
import app.ui.utils.ButtonLocals

@Composable
private fun BoxScope.Divider() {
    // The start padding equals the time column width plus the title spacing, so the line begins
    // under the title. Because `background` comes after `padding`, only the inset part of the full
    // width is painted.
    Box(
        modifier = Modifier.fillMaxWidth(fraction = 1.0F)
            .align(Alignment.BottomStart)
            .padding(
                start = ButtonLocals.LocalConfigValues.current.timeColumnWidth +
                    ButtonLocals.LocalConfigValues.current.titleStartSpacing
            )
            .height(1.dp)
            .background(color = ButtonLocals.LocalTokenSet.current.dividerColor, shape = RectangleShape)
    )
}

@Composable
private fun RowScope.TitleSubtitle(title: String, subtitle: String) {
    // The weight makes this column take whatever width the badge leaves in the inner row, so long
    // text stays clear of the badge.
    Column(
        modifier = Modifier.weight(1.0F, fill = true)
            .padding(start = currentConfigValues().titleStartSpacing),
        verticalArrangement = Arrangement.Center
    ) {
        ScaledText(
            text = title,
            style = TextStyleOption.Custom(currentConfigValues().titleTextSize),
            color = currentTokenSet().primaryText
        )
        ScaledText(
            text = subtitle,
            style = TextStyleOption.Custom(currentConfigValues().subtitleTextSize),
            color = currentTokenSet().secondaryText
        )
    }
}

@Composable
private fun Section(title: String, highlighted: Boolean) {
    // This width is the same `timeColumnWidth` that `Divider` uses for its inset, so the two stay
    // aligned only while both read this value.
    Box(
        modifier = Modifier.width(ButtonLocals.LocalConfigValues.current.timeColumnWidth),
        contentAlignment = Alignment.TopCenter
    ) {
        val labelModifier = Modifier.padding(top = ButtonLocals.LocalConfigValues.current.timeTopPadding)
            .then(
                when {
                    // Alpha 0 hides the label but keeps its measured size, so the row height and
                    // layout do not shift when an entry goes live.
                    highlighted -> Modifier.withAlpha(0.0F)
                    else -> Modifier
                }
            )
        SegmentedText(
            listOf(TextSegment(null, null, TextSegment.MetaType.Default, title)),
            modifier = labelModifier
        )
        // Live entries draw the overlay on top of the time label.
        if (highlighted) {
            LiveOverlay()
        }
    }
}

@Composable
fun EventDetails(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    time: String,
    highlighted: Boolean = false
) {
    // The clip comes before the background, so the background takes the rounded corners. It is
    // chained after the caller's `modifier`, so the caller's size and padding apply outside the
    // highlight.
    val modifier2 = when {
        highlighted -> Modifier
            .clip(RoundedCornerShape(ButtonLocals.LocalConfigValues.current.highlightCornerRadius))
            .background(color = ButtonLocals.LocalTokenSet.current.liveHighlightBackground, shape = RectangleShape)
        else -> Modifier
    }
    // `Divider` is declared after the `Row`, so it is drawn over the row's bottom edge inside the
    // same `Box`.
    Box(modifier = modifier.then(modifier2)) {
        // There is no start padding here, because the time column sits flush at the start and
        // already carries its own top padding.
        Row(
            modifier = Modifier.padding(
                top = ButtonLocals.LocalConfigValues.current.rowVerticalPadding,
                end = ButtonLocals.LocalConfigValues.current.rowEndPadding,
                bottom = ButtonLocals.LocalConfigValues.current.rowVerticalPadding
            )
        ) {
            Section(
                title = time,
                highlighted = highlighted
            )
            // Bottom alignment lines the badge up with the bottom of the title and subtitle
            // column, not its centre.
            Row(
                modifier = Modifier.weight(1.0F, fill = true),
                verticalAlignment = Alignment.Bottom
            ) {
                TitleSubtitle(title = title, subtitle = subtitle)
                if (highlighted) {
                    TextBadge(
                        text = "LIVE"
                    )
                }
            }
        }
        Divider()
    }
}

@Composable
fun EventCard(config: UiItem.Song, modifier: Modifier = Modifier) {
    val song = config.data
    // The formatted start date fills the time column, and `active` alone decides whether the row
    // is shown as live.
    EventDetails(
        modifier = modifier,
        title = song.title,
        subtitle = song.description,
        time = song.formattedStartDate,
        highlighted = song.active
    )
}
