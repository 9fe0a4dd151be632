/*
 * Either a toggle that reports its new value, or a clickable button with an optional right icon.
 */
package app.compose.screens

sealed class SwitcherControl {
    data class SwitchControl(val value: Boolean, val onChange: (Boolean) -> Unit) : SwitcherControl()
    data class ButtonControl(val onClick: () -> Unit, val iconRight: app.brush.IconSource?) : SwitcherControl()
}
