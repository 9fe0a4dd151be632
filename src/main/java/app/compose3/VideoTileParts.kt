package app.compose3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.brush.IconSource
import app.button.IconView
import app.button.ScaledText
import app.compose.screens.ContentItem
import app.compose.screens.UiItem
import app.icons.IconType
import app.model.item.MetaData2
import app.model.item.ThemeMode
import app.ui.StatusTextFormatter
import app.ui.utils.LocalConfigValues
import be.zaltator.vrtnu.ds.compose.util.trackVisibility
import buttons.iconChip
import utils.LocalButtonCfg
import utils.LocalTokenSet
import java.util.Locale

/**
 * The frame of the horizontal video tile: the content tile frame (rounded; the focused colour
 * while active unless [disableActiveBackground]; faded and not clickable while [notAvailable])
 * that reports [onImpression] once it is mostly on screen.
 */
@Composable
fun impressionContainer(
    modifier: Modifier,
    notAvailable: Boolean,
    isActive: Boolean?,
    disableActiveBackground: Boolean?,
    onClick: () -> Unit,
    onImpression: () -> Unit,
    content: @Composable () -> Unit,
) {
    ContentTileContainer(
        modifier = modifier.trackVisibility(onImpression),
        unavailable = notAvailable,
        isActive = isActive,
        isHighlighted = disableActiveBackground != true,
        onClick = onClick,
        content = content,
    )
}

/** What a screen reader says for the video tile (its description). */
val UiItem.Video.contentDescription: String? get() = describe()

/** The video tile's impression: its item's (sent once the tile is mostly on screen). */
val UiItem.Video.onImpression: (() -> Unit)? get() = data.actions.onImpression

/** The line under a video's title: its description. */
val ContentItem.Video.subtitle: String? get() = description

/** A video is live when one of its labels is the "LIVE" badge (as TextBadge tells it). */
val ContentItem.Video.isLive: Boolean
    get() = labelMeta.orEmpty().any { it.value?.uppercase(Locale.ROOT) == "LIVE" }

/**
 * The texts beside the video tile's image: the top meta line, the title (at most [titleMaxLines]
 * lines) and the subtitle (at most [subtitleMaxLines] lines); the title and meta line in the main
 * text colour, the subtitle in the description colour.
 */
@Composable
fun TileTitleBlock(
    modifier: Modifier = Modifier,
    metaDataTop: List<MetaData2>,
    title: String,
    titleMaxLines: Int,
    subtitle: String?,
    subtitleMaxLines: Int,
    isAvailable: Boolean?,
    isActive: Boolean?,
) {
    val values = LocalConfigValues.current
    Column(modifier = modifier) {
        if (metaDataTop.isNotEmpty()) {
            ScaledText(StatusTextFormatter.format(metaDataTop), color = values.defaultMainText, maxLines = 1)
        }
        ScaledText(title, color = values.defaultMainText, maxLines = titleMaxLines)
        if (!subtitle.isNullOrEmpty()) {
            ScaledText(subtitle, color = values.defaultDescText, maxLines = subtitleMaxLines)
        }
    }
}

/** The paused mark of the active video: the play/pause icon in the live colour. */
@Composable
fun ModeBadge() {
    val values = LocalButtonCfg.current
    IconView(
        source = IconSource.ComposeIcon(IconType.PlayPauseActive),
        size = values.chipIconSize,
        tint = LocalTokenSet.current.liveText,
    )
}

/** The column of the tile's options button, the full height of the tile, its button on top. */
@Composable
fun TileOptionsContainer(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopCenter) {
        content()
    }
}

/** The options chip of a video tile: a tap opens the tile's options ([onOptionsClick] with [item]). */
@Composable
fun TileOptionsButton(config: UiItem.Video, onOptionsClick: (ContentItem) -> Unit, item: ContentItem) {
    val tokenSet = LocalTokenSet.current
    val iconColor: Color = if (config.textTheme == ThemeMode.DARK) tokenSet.iconColorDark else tokenSet.iconColor
    iconChip(
        icon = IconSource.ComposeIcon(IconType.Options),
        iconSize = LocalButtonCfg.current.chipIconSize,
        labelSize = LocalButtonCfg.current.chipLabelSize,
        iconColor = iconColor,
        onClick = { onOptionsClick(item) },
        chipContentDescription = config.describeOptions(),
    )
}

/**
 * The meta rows of the compose3 tiles (the app.compose.screens row): [textColor] (else [tint])
 * colours its texts, [theme] picks the text theme. [enabled], [isActive] and [isBig] change
 * nothing the row draws: it has one size and takes no input.
 */
@Composable
fun MetaItemList(
    items: List<MetaData2>,
    enabled: Boolean = true,
    isActive: Boolean = false,
    tint: Color? = null,
    textColor: Color? = null,
    isBig: Boolean = false,
    theme: ThemeMode = ThemeMode.LIGHT,
) {
    app.compose.screens.MetaItemList(items, customTextColor = textColor ?: tint, appTheme = theme)
}
