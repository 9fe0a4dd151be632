package app.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.brush.IconSource
import app.ui.utils.ButtonLocals

/** The icon chip under the name the screens call: [iconChip]. */
@Composable
fun IconChip(
    modifier: Modifier = Modifier,
    icon: IconSource,
    size: Dp = 48.dp,
    iconSize: Dp,
    color: Color? = ButtonLocals.current.color(),
    disabled: Boolean = false,
    iconOnly: Boolean = false,
    onClick: (() -> Unit)? = null,
    label: String? = null,
    contentDescription: String? = null,
) = iconChip(modifier, icon, size, iconSize, color, disabled, iconOnly, onClick, label, contentDescription)
