/*
 * Adds an optional live tile to a lazy list, between optional content before and after it.
 * Invoking it with a LazyListScope first runs beforeContent. If tileModel is set, it then builds a
 * stacked tile model and adds one list item that renders LiveTileItem. Finally it runs
 * afterContent.
 */
package app.playback4

import androidx.compose.foundation.lazy.LazyListScope
import app.model.item.MetaData
import app.model.item.PlayState
import app.compose.screens.ContentItem
import app.compose.screens.Orientation
import listing.ItemLayout
import listing.createTileModel

class TileItemBuilder(
    val beforeContent: (LazyListScope.() -> Unit)?,
    val tileModel: ContentItem?,
    val tileWidth: Float,
    val horizontal: Boolean,
    val afterContent: (LazyListScope.() -> Unit)?,
    val tileKey: String?
) : (LazyListScope) -> Unit {
    override fun invoke(row: LazyListScope) {
        beforeContent?.invoke(row)
        tileModel?.let {
            // Videos are shown as playable and labelled as live
            val model = if (it is ContentItem.Video) {
                val metadata = listOf(
                    MetaData(null, null, MetaData.MetaType.Primary, "live")
                )
                // The copy replaces the whole metadata list, so the video's earlier metadata is
                // dropped.
                it.copy(
                    playState = PlayState.PLAY,
                    metadata = metadata
                )
            } else it
            // The horizontal flag sets both the orientation and isHorizontal for createTileModel.
            val orientation =
                if (horizontal) Orientation.HORIZONTAL else Orientation.VERTICAL
            val tile = createTileModel(
                data = model,
                itemWidth = tileWidth,
                orientation = orientation,
                itemLayout = ItemLayout.STACKED,
                isHorizontal = horizontal
            )
            row.item {
                // The tileKey becomes the tile title, so a null key shows the fallback heading.
                LiveTileItem(tileKey, tile)
            }
        }
        afterContent?.invoke((row))
    }
}
