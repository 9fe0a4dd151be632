package button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.brush.IconSource
import app.ui.utils.ButtonLocals

// The icon pieces under the names this package's callers import; all of it is app.button's.

/** Draws [icon] at [size] in [tint]: app.button.IconView.renderIcon. */
@Composable
fun renderIcon(icon: IconSource, size: Dp, tint: Color, modifier: Modifier = Modifier, contentDescription: String? = null) =
    app.button.IconView.renderIcon(icon = icon, size = size, tint = tint, contentDescription = contentDescription, modifier = modifier)

/** The icon chip: app.button.iconChip. */
@Composable
fun iconChip(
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
) = app.button.iconChip(modifier, icon, size, iconSize, color, disabled, iconOnly, onClick, label, contentDescription)

/** The button modes a tile's call-to-action maps to: app.button.ButtonVariant (PRIMARY, SECONDARY, TRANSPARENT). */
typealias VnuButtonMode = app.button.ButtonVariant
