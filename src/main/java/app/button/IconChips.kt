package app.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The icon chip ([iconChip]) under the login screen's parameter names: [iconSource] is the icon,
 * [chipSize] the chip's size, [chipColors] the icon's colour.
 */
@Composable
fun IconChip(
    iconSource: IconSource,
    iconSize: Dp,
    chipSize: Dp,
    chipColors: Color?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    contentDescription: String? = null,
    disabled: Boolean = false,
) = iconChip(modifier, iconSource, chipSize, iconSize, chipColors, disabled, false, onClick, null, contentDescription)
