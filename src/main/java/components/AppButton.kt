package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.brush.IconSource
import app.button.ButtonVariant
import app.button.ItemState
import app.button.VnuButton
import app.model.item.ThemeMode

/** The button variants under the name the PIN screen uses (PRIMARY, SECONDARY, TRANSPARENT ...). */
typealias ButtonStyle = ButtonVariant

/**
 * The app's button ([VnuButton]) under the name these screens use, with their names for its
 * inputs: the variant is [variant] or [style], the leading icon [icon] or [leadingIcon].
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    variant: ButtonVariant? = null,
    style: ButtonVariant? = null,
    icon: IconSource? = null,
    leadingIcon: IconSource? = null,
    trailingIcon: IconSource? = null,
    state: ItemState? = null,
    theme: ThemeMode = ThemeMode.DARK,
    contentDescription: String? = null,
    onClick: () -> Unit,
) = VnuButton(
    modifier = modifier,
    text = text,
    variant = variant ?: style,
    icon = icon ?: leadingIcon,
    trailingIcon = trailingIcon,
    state = state,
    theme = theme,
    contentDescription = contentDescription,
    onClick = onClick,
)
