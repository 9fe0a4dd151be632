/*
 * Draws the options icon chip for an audio episode row. The icon tint follows the item's theme
 * mode, and a tap is forwarded to `handlers.onOptionsClick`. The instance is built with its
 * handlers, item and highlight state, then called like a function from inside a composition.
 */
package app.compose3

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.brush.IconSource
import app.button.IconChip
import app.compose.screens.ContentItem
import app.compose.screens.UiItem
import app.icons.IconType
import app.model.item.ThemeMode
import app.ui.utils.ButtonLocals

class ListItemContent(
    val handlers: ContentItem.AudioEpisode,
    val item: UiItem.AudioEpisode,
    val highlighted: Boolean
) {
    @Composable
    operator fun invoke() {
        val styleOfEvent = IconSource.ComposeIcon(IconType.Options)
        // Only `DARK` selects `iconOnDark`; every other `ThemeMode` value falls back to
        // `iconOnLight`.
        val subThemeStatusEventColor = when (item.themeMode) {
            ThemeMode.DARK -> ButtonLocals.LocalTokenSet.current.iconOnDark
            else -> ButtonLocals.LocalTokenSet.current.iconOnLight
        }
        val iconPadding = ButtonLocals.LocalConfigValues.current.optionsIconPadding
        val iconSize = ButtonLocals.LocalConfigValues.current.optionsIconSize
        // The label is read again on each composition and passed to the chip as its `callbackId`.
        val label = item.label()

        // The lambda calls `handlers.onOptionsClick` at click time rather than capturing a
        // function reference when the chip is built.
        IconChip(
            modifier = Modifier
                .padding(top = ButtonLocals.LocalConfigValues.current.optionsTopPadding),
            iconType = styleOfEvent,
            Size = iconSize,
            paddingSize = iconPadding,
            color = subThemeStatusEventColor,
            highlight = highlighted,
            stateCallbacks = { handlers.onOptionsClick() },
            callbackId = label
        )
    }
}
