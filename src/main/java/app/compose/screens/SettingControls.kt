/*
 * Draws one settings row that behaves differently for each SwitcherControl variant: a switch
 * becomes a toggleable row, and a button becomes a Material Button. SettingControl puts
 * ControlLayout (icon, title, subtitle) and ControlIndicator (checkbox or trailing icon) inside
 * ControlContainer. The container and the indicator both branch on the same control, so they
 * always match. For switches the row carries Role.Switch and the value, and the checkbox's
 * semantics are cleared so the state is announced once, by the row.
 */
package app.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import app.button.ScaledText
import app.button.IconView
import app.button.TextSize
import app.button.checkbox
import app.brush.IconSource as BrushIconSource
import app.icons.IconType
import app.theme.AppTheme
import app.ui.theme.currentColors
import app.ui.theme.currentDimens

/**
 * Title, subtitle and icon are all optional. With no title, only the icon and the indicator
 * appear.
 */
@Composable
fun SettingControl(
    title: String? = null,
    subtitle: String? = null,
    icon: BrushIconSource? = null,
    control: SwitcherControl
) {
    // Layout comes first and the indicator second. The container's SpaceBetween arrangement and
    // the layout's weight then push the indicator to the row's end.
    ControlContainer(control) {
        ControlLayout(title, subtitle, icon)
        ControlIndicator(control)
    }
}



@Composable
fun ControlContainer(
    control: SwitcherControl,
    content: @Composable RowScope.() -> Unit
) {
    // The same rounded shape serves both the switch background and the button, so both variants
    // look alike.
    val shape = RoundedCornerShape(currentDimens().cornerRadius)
    when (control) {
        is SwitcherControl.SwitchControl -> {
            val horizontalPadding = currentDimens().horizontalPadding
            // Background comes before padding, so the colour fills the padded strip too.
            // Toggleable comes after padding, so its touch area is the inner region only.
            Row(
                modifier = Modifier
                    .background(currentColors().controlBackground, shape)
                    .padding(start = horizontalPadding, end = currentDimens().horizontalPadding)
                    .toggleable(value = control.value, role = Role.Switch, onValueChange = control.onChange)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                content()
            }
        }
        is SwitcherControl.ButtonControl -> {
            // Elevation null and zero content padding leave all spacing to the inner Row,
            // mirroring the switch variant.
            Button(
                onClick = control.onClick,
                elevation = null,
                shape = shape,
                colors = ButtonDefaults.buttonColors(backgroundColor = currentColors().controlBackground),
                contentPadding = PaddingValues(0.dp)
            ) {
                Row(
                    modifier = Modifier
                        .padding(start = AppTheme.dimens.horizontalPadding, end = AppTheme.dimens.horizontalPadding)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    content()
                }
            }
        }
    }
}

@Composable
fun RowScope.ControlLayout(
    title: String? = null,
    subtitle: String? = null,
    icon: BrushIconSource? = null,
    titleDescription: String? = null,
    titleStateDescription: String? = null,
) {
    // weight(1f) takes all width left over by the indicator, so long titles shrink this block
    // rather than push the indicator off the row.
    Row(
        modifier = Modifier
            .weight(1f)
            .padding(top = currentDimens().verticalPadding, bottom = currentDimens().verticalPadding)
    ) {
        // The icon is skipped when null. Its end padding separates it from the text.
        icon?.let {
            IconView(
                iconSource = it,
                size = currentDimens().iconSize,
                color = currentColors().iconTint,
                modifier = Modifier.padding(end = currentDimens().horizontalPadding)
            )
        }
        // The small upward offset is applied to both title and subtitle, because both reuse this
        // modifier.
        var textModifier: Modifier = Modifier.offset(y = (-0.5).dp)
        // Accessibility text is added only when titleDescription is given. titleStateDescription
        // is ignored without it. Both texts receive these semantics, since they share the
        // modifier.
        if (titleDescription != null) {
            textModifier = textModifier.semantics {
                contentDescription = titleDescription
                titleStateDescription?.let { stateDescription = it }
            }
        }
        // The subtitle sits inside this block, so a subtitle without a title is never shown.
        title?.let {
            Column {
                ScaledText(
                    text = it,
                    size = TextSize.Fixed(currentDimens().titleTextSize),
                    color = currentColors().titleText,
                    modifier = textModifier
                )
                // Top spacing is chained onto the shared modifier, so the subtitle keeps the
                // offset and semantics and also gains the gap.
                subtitle?.let { subtitleText ->
                    ScaledText(
                        text = subtitleText,
                        size = TextSize.Fixed(currentDimens().subtitleTextSize),
                        color = currentColors().subtitleText,
                        modifier = textModifier.padding(top = currentDimens().subtitleSpacing)
                    )
                }
            }
        }
    }
}

@Composable
fun ControlIndicator(
    control: SwitcherControl,
) {
    // The indicator matches the container's branch: a checkbox for switches, an optional trailing
    // icon for buttons.
    when (control) {
        is SwitcherControl.SwitchControl -> {
            // Состояние озвучивает вся строка (toggleable), поэтому семантика переключателя очищена
            checkbox(
                checked = control.value,
                onCheckedChange = control.onChange,
                modifier = Modifier
                    .offset(x = 5.dp)
                    .padding(start = AppTheme.dimens.switchSpacing)
                    .clearAndSetSemantics { }
            )
        }
        is SwitcherControl.ButtonControl -> {
            // Only an icon equal to ComposeIcon(IconType.PlayPause) gets the "play" description.
            // Any other trailing icon gets none, and a null iconRight draws nothing.
            control.iconRight?.let { icon ->
                IconView(
                    iconSource = icon,
                    contentDescription = if (icon == BrushIconSource.ComposeIcon(IconType.PlayPause)) "play" else null,
                    size = AppTheme.dimens.iconSize,
                    color = AppTheme.colors.iconTint,
                    modifier = Modifier.padding(start = AppTheme.dimens.trailingIconSpacing)
                )
            }
        }
    }
}
