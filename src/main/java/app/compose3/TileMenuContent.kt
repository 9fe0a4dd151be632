package app.compose3

import androidx.compose.ui.graphics.Color
import buttons.iconChip
import app.brush.IconSource
import app.icons.IconType
import app.compose.screens.ContentItem
import app.compose.screens.UiItem
import utils.LocalButtonCfg
import utils.LocalTokenSet

/**
 * Options chip for an audio episode tile. Shown only when the item has an options action,
 * which is invoked with the item on click.
 */
@androidx.compose.runtime.Composable
fun TileMenuContent(
    data: ContentItem.AudioEpisode,
    config: UiItem.AudioEpisode
) {
    // With no options action, no chip is drawn; the captured action is non-null for the click
    // below.
    val actions = data.actions.onOptionsClick ?: return

    val optionsIcon = IconSource.ComposeIcon(IconType.Options)
    val tokenSet = LocalTokenSet.current
    val btnCfg = LocalButtonCfg.current
    // The icon colour is fixed and does not follow a text theme, unlike the video tile chip.
    val iconColor: Color = tokenSet.iconColor
    val labelSize = btnCfg.chipLabelSize
    val iconSize = btnCfg.chipIconSize
    // This label becomes the chip's content description.
    val selectionLabel = config.getSelectionLabel()

    iconChip(
        icon = optionsIcon,
        iconSize = iconSize,
        labelSize = labelSize,
        iconColor = iconColor,
        onClick = { actions(data) },
        chipContentDescription = selectionLabel
    )
}
