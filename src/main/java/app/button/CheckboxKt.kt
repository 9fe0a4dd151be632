/*
 * Wraps the Material 3 checkbox so its box and checkmark colours, enabled and disabled, come from
 * the app theme. The checked state is not kept here, so the caller must hold it and update it from
 * onCheckedChange.
 */
package app.button

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.themeColors
import app.theme.themeTokens
import androidx.compose.material3.CheckboxDefaults.colors as checkboxColors

@Composable
fun checkbox(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    // themeColors and themeTokens are read on every recomposition, so a theme change restyles the
    // box without any extra state.
    Checkbox(
        checked = checked,
        modifier = modifier,
        colors = checkboxColors(
            checkedColor = themeColors().checkboxChecked,
            disabledCheckedColor = themeColors().checkboxDisabledChecked,
            uncheckedColor = themeColors().checkboxUnchecked,
            disabledUncheckedColor = themeColors().checkboxDisabledUnchecked,
            checkmarkColor = themeTokens().checkboxCheckmark,
            disabledIndeterminateColor = themeTokens().checkboxDisabledIndeterminate
        ),
        onCheckedChange = onCheckedChange
    )
}
