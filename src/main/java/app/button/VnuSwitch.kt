package app.button

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.utils.ButtonLocals

/**
 * The design system's on/off switch (material3 Switch) in the button colours: on = the primary
 * button's fill and text colour, off = the secondary button's, disabled = the primary disabled
 * colours. A null [onCheckedChange] makes it display-only (the row around it toggles).
 */
@Composable
fun VnuSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val tokens = ButtonLocals.LocalTokenSet.current
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = tokens.primaryDefaultText(),
            checkedTrackColor = tokens.primaryDefaultBackground(),
            checkedBorderColor = tokens.primaryDefaultBackground(),
            uncheckedThumbColor = tokens.secondaryDefaultText(),
            uncheckedTrackColor = tokens.secondaryDefaultBackground(),
            uncheckedBorderColor = tokens.secondaryDefaultText(),
            disabledCheckedThumbColor = tokens.primaryDisabledText(),
            disabledCheckedTrackColor = tokens.primaryDisabledBackground(),
            disabledUncheckedThumbColor = tokens.primaryDisabledText(),
            disabledUncheckedTrackColor = tokens.primaryDisabledBackground(),
        ),
    )
}
