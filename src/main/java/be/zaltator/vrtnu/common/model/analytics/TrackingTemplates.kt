/*
 * Wraps a list of tracking templates into a single value.
 */
package be.zaltator.vrtnu.common.model.analytics

data class TrackingTemplates(val templates: List<TrackingTemplate>)
