/*
 * Holds an identifier paired with a template string.
 */
package be.zaltator.vrtnu.data.models.analytics

data class TrackingTemplate(
    val id: String,
    val template: String
)
