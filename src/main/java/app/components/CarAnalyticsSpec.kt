/*
 * Holds the CarAnalytics schema object type, which implements no interfaces.
 */
package app.components

import com.apollographql.apollo.api.*
object CarAnalyticsSpec {
    val definition = app.graphql.objectType("CarAnalytics", emptyList())
}
