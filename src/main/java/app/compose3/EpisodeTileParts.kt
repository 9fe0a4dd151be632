package app.compose3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.button.ScaledText
import app.compose.screens.ContentItem
import app.compose.screens.UiItem
import app.model.item.PlayState
import be.zaltator.vrtnu.ds.compose.util.trackVisibility

/*
 * The pieces of the audio episode tile (renderTile) in the form it reads them.
 */

/** The play state the episode's card shows. */
val UiItem.AudioEpisode.playState: PlayState? get() = playOrPause

/** A tap on the episode tile: the item's click. */
fun UiItem.AudioEpisode.onClick() {
    data.actions.onClick?.invoke(data)
}

/** What a screen reader says for the episode tile (describe()). */
fun UiItem.AudioEpisode.subtitle(): String = describe()

/** The label the episode's options chip carries (selectionLabel()). */
fun UiItem.AudioEpisode.getSelectionLabel(): String = selectionLabel()

/** The tile of this item was seen: its impression is reported. */
fun ContentItem.trackImpression() {
    actions.onImpression?.invoke()
}

/** How far the episode was played (0..1), for its progress bar. */
val ContentItem.AudioEpisode.progress2D: Float? get() = progress

/**
 * The frame of an audio episode tile: a [ContentTileContainer] (highlighted while [isActive])
 * that reports [onImpression] once it is on screen and runs [onClick] on a tap.
 */
@Composable
fun VnuContentTileContainer(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    onImpression: () -> Unit,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    ContentTileContainer(
        modifier = modifier.trackVisibility(onImpression),
        unavailable = false,
        isActive = isActive,
        isHighlighted = true,
        onClick = onClick,
        content = content,
    )
}

/**
 * The texts of an episode tile: its status [label] (selected / unavailable), its title (bold while
 * [isActive]), its description and its [caption]; [subtitle] is what a screen reader says.
 */
@Composable
fun TitleText(
    label: String?,
    title: String,
    titleMaxLines: Int,
    description: String?,
    descMaxLines: Int,
    caption: String?,
    isActive: Boolean,
    subtitle: String,
) {
    Column(modifier = Modifier.semantics { contentDescription = subtitle }) {
        if (!label.isNullOrEmpty()) {
            ScaledText(label, maxLines = 1)
        }
        ScaledText(title, bold = isActive, maxLines = titleMaxLines)
        if (!description.isNullOrEmpty()) {
            ScaledText(description, maxLines = descMaxLines)
        }
        if (!caption.isNullOrEmpty()) {
            ScaledText(caption, maxLines = 1)
        }
    }
}

/** The end slot of a tile's row (its options chip), centred in the row's height. */
@Composable
fun RowScope.TrailingSlot(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
        content()
    }
}

/** The trailing action of an episode tile: its options chip. */
@Composable
fun TileTrailingAction(data: ContentItem.AudioEpisode, config: UiItem.AudioEpisode) {
    TileMenuContent(data, config)
}
