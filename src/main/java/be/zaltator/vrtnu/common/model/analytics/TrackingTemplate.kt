/*
 * Holds one tracking template: an identifier and its template text.
 */
package be.zaltator.vrtnu.common.model.analytics

data class TrackingTemplate(
    val id: String,
    val template: String
)
