package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import app.brush.IconSource
import app.button.IconView
import app.ui.utils.ButtonLocals

/**
 * A round touch target of [size] with the icon of [iconSize] centred in it (app.button.IconView),
 * tinted [tint] (the current content colour by default). [contentDescription] is the icon's;
 * a click runs [onClick].
 */
@Composable
fun AppIconButton(
    icon: IconSource,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconSize: Dp = ButtonLocals.localDimensions.current.iconSize,
    size: Dp = ButtonLocals.localDimensions.current.iconButtonSize,
    tint: Color = ButtonLocals.localColors.current.contentColor,
) {
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        IconView(iconSource = icon, color = tint, size = iconSize, contentDescription = contentDescription)
    }
}
