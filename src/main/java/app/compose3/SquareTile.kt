/*
 * Renders a square rail tile for a UiItem.Program2 entry: a media card above a scaled title.
 * Impressions, taps and long presses go through ImpressionContainer to config with the same action
 * keys as the numbered tile.
 */
package app.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.button.ScaledText
import app.button.TextStyleOption
import app.compose.screens.UiItem
import app.media3.MediaCard
import app.media3.Orientation
import app.ui.utils.ButtonLocals

@Composable
fun renderSquareTile(config: UiItem.Program2, modifier: Modifier = Modifier) {
    val item = config.data
    val effectiveModifier = modifier
        .semantics(mergeDescendants = true) {}
    ImpressionContainer(
        modifier = effectiveModifier,
        onImpression = { config.impression(item) },
        onClick = {
            config.dispatch(ActionKey.RAIL_TILE_TAP, item)
        },
        onLongPress = { config.dispatch(ActionKey.LONG_PRESS, item) }
    ) {
        Column {
            // Media Card
            MediaCard(
                title = item.imageUrl,
                progressRatio = Orientation.SQUARE.getValue(),
            )
            // A null description becomes empty text, so the title slot is still laid out.
            ScaledText(item.imageContentDescription.orEmpty(), style = TextStyleOption.NamedStyle(ButtonLocals.current.tileTitleStyleName()))
        }
    }
}
