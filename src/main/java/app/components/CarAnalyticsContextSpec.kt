/*
 * Holds the CarAnalyticsContext schema object type, which implements no interfaces.
 */
package app.components

import com.apollographql.apollo.api.*
object CarAnalyticsContextSpec {
    val definition = app.graphql.objectType("CarAnalyticsContext", emptyList())
}
