package app.compose.screens

/**
 * A switch carries its state; a button may have no right icon.
 */
sealed class SwitcherControl {
    data class Switch(val value: Boolean, val onChange: (Boolean) -> Unit) : SwitcherControl()
    data class Button(val onClick: () -> Unit, val iconRight: app.icons.IconSpec?) : SwitcherControl()
}
