package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import app.brush.IconSource

/**
 * The icon chip (app.button.iconChip) under the tile menus' names: [labelSize] is the chip's size,
 * [iconColor] the icon's colour, [chipContentDescription] its spoken label; [selected] marks a chip
 * whose menu is open.
 */
@Composable
fun iconChip(
    modifier: Modifier = Modifier,
    icon: IconSource,
    iconSize: Dp,
    labelSize: Dp,
    iconColor: Color?,
    selected: Boolean = false,
    onClick: (() -> Unit)? = null,
    chipContentDescription: String? = null,
) = app.button.iconChip(
    modifier.semantics { this.selected = selected },
    icon,
    labelSize,
    iconSize,
    iconColor,
    false,
    false,
    onClick,
    null,
    chipContentDescription,
)
