/*
 * Lays out a card with an optional square image beside a stack of location chips and a meta list,
 * then an optional title and caller-supplied action content below. Spacing and sizes come from
 * ThemeColors.current and LocalConfig.current, so the card follows whatever those locals provide
 * at the call site.
 */
package app.compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.button.IconSource
import app.button.Image2
import app.button.ScaledText
import app.button.showImage
import app.media3.Orientation
import app.model.item.MetaData2
import app.theme.ThemeColors
import app.ui.utils.LocalConfig

@Composable
fun ItemCard(
    title: String?,
    url: String?,
    location: List<MetaData2>?,
    subtitle: List<MetaData2>?,
    renderActionButtons: @Composable () -> Unit
) {
    // Card layout:
    // Column { Row { Image, Column(chips, meta) }, title, actions }
    Column(
        modifier = Modifier.padding(horizontal = ThemeColors.current.cardPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row aligns to the top, so a tall image and a short content stack start at the same
        // edge rather than being centred against each other.
        Row(
            modifier = Modifier.padding(vertical = ThemeColors.current.rowPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Left: image (square, rounded corners)
            if (url != null) {
                // Clipping before sizing rounds the corners of the final imageSpacing box; with a
                // null url nothing is drawn, but the content column keeps its start padding.
                showImage(
                    src = Image2.Url(url, Orientation.SQUARE.imageProfile, null),
                    modifier = Modifier
                        .clip(RoundedCornerShape(ThemeColors.current.imageCorner))
                        .size(ThemeColors.current.imageSpacing)
                )
            }

            // Right column: content stack (chips -> meta)
            Column(
                modifier = Modifier.padding(start = ThemeColors.current.contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Chips
                location?.map { d ->
                    val chipText = d.pickText(true)
                    // Each location entry yields one chip with its pickText(true) text and the
                    // shared chipIcon; a null or empty list draws no chips.
                    ScaledText(
                        text = chipText,
                        IconSource.UrlIcon(LocalConfig.current.chipIcon),
                        modifier = Modifier.padding(
                            top = LocalConfig.current.chipGap, bottom = LocalConfig.current.chipEnd
                        )
                    )
                }

                // Meta line
                if (!subtitle.isNullOrEmpty()) {
                    // Skipped for both null and empty subtitle lists, so no empty meta area is
                    // emitted.
                    MetaItemList(
                        metaItems = subtitle
                    )
                }
            }
        }

        // Title
        if (title != null) {
            // The title sits below the image row, in the outer column, so it is not squeezed
            // beside the image.
            ScaledText(
                text = title,
                modifier = Modifier.padding(bottom = LocalConfig.current.titleEnd)
            )
        }

        // Actions
        renderActionButtons()
    }
}
