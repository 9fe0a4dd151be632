/*
 * Holds a title and a string-to-string context map describing a CarItem for analytics.
 */
package be.zaltator.vrtnu.data.models

data class CarAnalytics(
    val context: Map<String, String>,
    val title: String?,
)
