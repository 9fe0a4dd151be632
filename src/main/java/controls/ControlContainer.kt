package controls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import app.brush.IconSource
import app.button.IconView
import app.button.ScaledText
import app.button.TextStyleOption
import app.button.VnuSwitch
import app.ui.utils.ButtonLocals

/** The control at the end of a [ControlContainer] row. */
sealed class ControlType {
    /** The whole row is a button; [icon] (a chevron, an external-link mark ...) closes it. */
    data class Action(val onClick: () -> Unit, val icon: IconSource? = null) : ControlType()

    /** The whole row toggles a switch showing [value]; [onChange] gets the new value. */
    data class Toggle(val onChange: (Boolean) -> Unit, val value: Boolean) : ControlType()
}

/**
 * A settings row: an optional leading [icon], the [title] with its [description] below, and the
 * [control] at the end. The row itself carries the control's click or toggle (one node for
 * screen readers: the texts, with a button or switch role).
 */
@Composable
fun ControlContainer(
    title: String,
    description: String? = null,
    icon: IconSource? = null,
    control: ControlType,
    modifier: Modifier = Modifier,
) {
    val layout = ButtonLocals.current
    val colors = ButtonLocals.currentColors()
    val rowModifier = when (control) {
        is ControlType.Action -> modifier.clickable(role = Role.Button, onClick = control.onClick)
        is ControlType.Toggle -> modifier.toggleable(value = control.value, role = Role.Switch, onValueChange = control.onChange)
    }
    Row(
        modifier = rowModifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { }
            .padding(vertical = layout.verticalPadding()),
        horizontalArrangement = Arrangement.spacedBy(layout.iconSpacing()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            IconView.renderIcon(icon = icon, size = layout.iconSize, tint = colors.defaultTextColor())
        }
        Column(modifier = Modifier.weight(1f)) {
            ScaledText(
                text = title,
                style = TextStyleOption.NamedStyle(layout.titleTextStyle()),
                color = colors.defaultTextColor(),
            )
            if (description != null) {
                ScaledText(
                    text = description,
                    style = TextStyleOption.NamedStyle(layout.descriptionTextStyle),
                    color = colors.descriptionColor(),
                )
            }
        }
        when (control) {
            is ControlType.Action -> control.icon?.let {
                IconView.renderIcon(icon = it, size = layout.iconSize, tint = colors.defaultTextColor())
            }
            is ControlType.Toggle -> VnuSwitch(
                checked = control.value,
                onCheckedChange = null,
                modifier = Modifier.clearAndSetSemantics { },
            )
        }
    }
}
