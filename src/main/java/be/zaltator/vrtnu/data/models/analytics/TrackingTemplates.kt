/*
 * Holds a list of TrackingTemplate entries in one immutable value.
 */
package be.zaltator.vrtnu.data.models.analytics

data class TrackingTemplates(
    val templates: List<TrackingTemplate>
)
