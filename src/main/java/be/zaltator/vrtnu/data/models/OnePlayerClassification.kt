/*
 * Two required strings: an icon name and its description text.
 */
package be.zaltator.vrtnu.data.models

data class OnePlayerClassification(
    val iconName: String,
    val description: String
)
