/*
 * Pairs a map of string keys to string values for analytics context with a nullable title.
 */
package be.zaltator.vrtnu.common.model

data class CarAnalytics(
    val context: Map<String, String>,
    val title: String?
)
