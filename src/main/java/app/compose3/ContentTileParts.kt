package app.compose3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.button.ScaledText
import app.compose.screens.UiItem
import app.model.item.MetaData2
import app.model.item.ThemeMode
import app.ui.StatusTextFormatter
import app.ui.utils.LocalConfigValues

/** The spoken description of a video tile (UiItem.Video.describe()). */
val UiItem.Video.contentLabel: String get() = describe()

/** Whether the active video tile shows its highlight background: unless the list turns it off. */
val UiItem.Video.isHighlighted: Boolean get() = disableActiveBackground != true

/**
 * The frame of a content tile: rounded, on the focused-item colour while it is the active one
 * ([isActive]) and [isHighlighted], faded and not clickable while [unavailable]; a tap runs
 * [onClick], a long press [onLongClick].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ContentTileContainer(
    modifier: Modifier = Modifier,
    unavailable: Boolean,
    isActive: Boolean?,
    isHighlighted: Boolean,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val values = LocalConfigValues.current
    val activeBackground = if (isActive == true && isHighlighted) {
        Modifier.background(values.listItemFocused)
    } else {
        Modifier
    }
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(values.defaultCornerRadius))
            .then(activeBackground)
            .combinedClickable(enabled = !unavailable, onClick = onClick, onLongClick = onLongClick)
            .alpha(if (unavailable) UNAVAILABLE_ALPHA else 1f),
    ) {
        content()
    }
}

/**
 * The texts under a tile's image: its top meta line, its title (at most [nameMaxLines] lines)
 * and the title's add-on, in the colours of [textTheme]; [label] is what a screen reader says.
 */
@Composable
fun ContentTitle(
    modifier: Modifier = Modifier,
    metaDataTop: List<MetaData2>,
    title: String,
    titleMaxLines: Int,
    titleAddOn: String?,
    nameMaxLines: Int,
    available: Boolean?,
    isActive: Boolean?,
    label: String,
    textTheme: ThemeMode,
) {
    val values = LocalConfigValues.current
    val color = if (textTheme == ThemeMode.DARK) values.darkThemeMainText else values.defaultMainText
    Column(modifier = modifier.semantics { contentDescription = label }) {
        if (metaDataTop.isNotEmpty()) {
            ScaledText(StatusTextFormatter.format(metaDataTop), color = color, maxLines = 1)
        }
        ScaledText(title, color = color, maxLines = nameMaxLines.coerceAtMost(titleMaxLines))
        if (!titleAddOn.isNullOrEmpty()) {
            ScaledText(titleAddOn, color = color, maxLines = 1)
        }
    }
}

/** The row of a tile's trailing buttons (its options chip), centred beside the title. */
@Composable
fun ActionsRow(content: @Composable RowScope.() -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, content = content)
}

private const val UNAVAILABLE_ALPHA = 0.5f
