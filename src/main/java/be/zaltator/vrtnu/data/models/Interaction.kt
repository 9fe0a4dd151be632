/*
 * Pairs an id and accessibility label with a selected flag and optional icon.
 */
package be.zaltator.vrtnu.data.models

data class Interaction(
    val selected: Boolean,
    val id: String,
    val icon: Icon?,
    val accessibilityLabel: String
)
