/*
 * Carries one boolean preference with its id, display label and value label.
 */
package be.zaltator.vrtnu.data.models

data class UserPreference(
    val id: String,
    val label: String,
    val value: Boolean,
    val valueLabel: String
)
