/*
 * Immutable value pairing a switcher entry's label with its active flag.
 */
package app.compose.screens

data class PlayerSwitcherItem(
    val label: String,
    val active: Boolean
)
