package app.compose3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.screens.ContentItem
import app.compose.screens.UiItem
import be.zaltator.vrtnu.ds.compose.util.trackVisibility

/** What a tile reports to its item's actions (TileActions): a tap, a tap for its info, a long press. */
enum class ActionKey {
    /** A tap on the tile: the item's click. */
    RAIL_TILE_TAP,

    /** A tap on the tile's info (a screen reader's click on its card): the description click, else the click. */
    RAIL_TILE_INFO_TAP,

    /** A long press on the tile. */
    LONG_PRESS,

    /** A tap on a tile of another kind of content: the item's click. */
    KIND_VALUE,
}

/** Runs the action of [item] (the tile's content) that [key] names; an action the item lacks does nothing. */
fun UiItem.dispatch(key: ActionKey, item: ContentItem) {
    val actions = item.actions
    val action = when (key) {
        ActionKey.RAIL_TILE_TAP, ActionKey.KIND_VALUE -> actions.onClick
        ActionKey.RAIL_TILE_INFO_TAP -> actions.onDescriptionClick ?: actions.onClick
        ActionKey.LONG_PRESS -> actions.onLongPress
    }
    action?.invoke(item)
}

/** The tile of [item] was seen: its impression is reported. */
fun UiItem.impression(item: ContentItem) {
    item.actions.onImpression?.invoke()
}

/**
 * A tile's frame: reports [onImpression] once the tile is mostly on screen, and takes taps
 * ([onClick]) and long presses ([onLongPress]).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImpressionContainer(
    modifier: Modifier = Modifier,
    onImpression: () -> Unit,
    onClick: () -> Unit,
    onLongPress: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier
            .trackVisibility(onImpression)
            .combinedClickable(onClick = onClick, onLongClick = onLongPress),
        content = content,
    )
}

/** The description of a programme tile's image (each kind of programme carries its own). */
val ContentItem.MetaContentItem.imageContentDescription: String?
    get() = when (this) {
        is ContentItem.MetaContentItem.Podcast -> imageContentDescription
        is ContentItem.MetaContentItem.Radio -> imageContentDescription
        is ContentItem.MetaContentItem.Video -> imageContentDescription
    }
