package app.ui.epg

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.button.LabelText
import app.compose.screens.ContentItem
import app.compose.screens.TileActions
import app.compose.screens.UiItem
import app.compose.screens.renderConfig
import app.ui.utils.LocalConfigValues
import app.ui.utils.LocalTokenSet

/**
 * The tile of what plays now on a channel (NowPlayingBanner): the programme's [title] above its
 * tile ([tile]: the tile model and its size, as createTileModel gives them), on the live highlight
 * colour when [highlight].
 */
@Composable
fun LiveTile(title: String?, tile: Pair<UiItem, Modifier>, highlight: Boolean) {
    val background = if (highlight) {
        Modifier.background(LocalTokenSet.current.liveHighlightBackground, RectangleShape)
    } else {
        Modifier
    }
    Column(modifier = Modifier.fillMaxWidth().then(background).padding(vertical = LocalConfigValues.current.itemSpacing)) {
        if (title != null) {
            LabelText(title, fillMaxWidth = false)
        }
        renderConfig(config = tile.first, modifier = tile.second)
    }
}

/** A live video tile's actions: only its click (which plays the stream) and its impression. */
internal fun ContentItem.Video.liveActions(): TileActions =
    TileActions(onClick = actions.onClick, onImpression = actions.onImpression)
