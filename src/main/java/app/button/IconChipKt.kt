/*
 * Draws a square chip with one centred visual, with optional click handling and optional button
 * semantics. The modifier is built in order: size first, then the click handler, then the
 * semantics, and a Box wraps the result.
 */
package app.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.brush.IconSource
import app.ui.utils.ButtonLocals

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
) {
    // Width and height both come from size, so the chip is always square; the default gives a 48
    // by 48 dp area.
    var base = modifier.width(size).height(size)

    if (onClick != null) {
        // When disabled is true the handler stays attached but inactive; when onClick is null no
        // click handling is added.
        base = base.clickable(enabled = !disabled, onClick = { onClick() })
    }
    if (contentDescription != null) {
        // Semantics are replaced only when contentDescription is given, so without one the label
        // is never used as a test tag.
        base = base.clearAndSetSemantics {
            label?.let { testTag = it }
            this.contentDescription = contentDescription
            role = Role.Button
            if (disabled) this.disabled()
        }
    }
    Box(modifier = base) {
        if (iconOnly) {
            divider(Modifier.size(iconSize).align(Alignment.Center), color)
        } else {
            // If the caller passes null for color, this falls back to the same ButtonLocals color
            // as the default.
            val tint = color ?: ButtonLocals.current.color()
            IconView.renderIcon(
                icon,
                size = iconSize,
                tint = tint,
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}
