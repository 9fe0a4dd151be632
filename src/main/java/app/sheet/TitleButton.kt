/*
 * Draws a transparent, start-aligned button with a cast icon and the given title, marked active
 * when selected.
 */
package app.sheet

import androidx.compose.runtime.Composable
import app.brush.IconSource
import app.button.ButtonVariant
import app.button.ItemState
import app.button.VnuButton
import app.icons.IconType
import androidx.compose.foundation.layout.Arrangement

@Composable
fun TitleButton(
    title: String,
    selected: Boolean = false,
    onClick: () -> Unit,
)
{
    VnuButton(
        title = title,
        leadingIcon = IconSource.ComposeIcon(IconType.Cast3),
        variant = ButtonVariant.TRANSPARENT,
        itemState = if (selected) ItemState.ACTIVE else ItemState.DEFAULT,
        arrangement = Arrangement.Start,
        onClick = onClick,
    )
}
