/*
 * Draws the options chip of a video tile without a click handler of its own, so the chip reacts to
 * nothing by itself; the icon colour comes from the token set according to the tile's text theme,
 * and popupMenuCheck sets the chip's selected look.
 */
package app.compose3

import androidx.compose.ui.graphics.Color
import buttons.iconChip
import app.brush.IconSource
import app.icons.IconType
import app.compose.screens.UiItem
import app.model.item.ThemeMode
import utils.LocalButtonCfg
import utils.LocalTokenSet

/** Options chip of a video tile; the icon colour follows the tile's text theme. */
@androidx.compose.runtime.Composable
fun TileOptionsContent(
    config: UiItem.Video,
    popupMenuCheck: Boolean
) {
    val optionsIcon = IconSource.ComposeIcon(IconType.Options)
    val btnCfg = LocalButtonCfg.current
    val tokenSet = LocalTokenSet.current
    // DARK picks the dark icon colour, and every other theme value falls back to the default icon
    // colour.
    val iconColor: Color = when (config.textTheme) {
        ThemeMode.DARK -> tokenSet.iconColorDark
        else -> tokenSet.iconColor
    }
    iconChip(
        icon = optionsIcon,
        iconSize = LocalButtonCfg.current.chipIconSize,
        labelSize = btnCfg.chipLabelSize,
        iconColor = iconColor,
        selected = popupMenuCheck,
        onClick = null
    )
}
