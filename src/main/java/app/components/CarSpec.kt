/*
 * Holds the Car schema object type, which implements no interfaces.
 */
package app.components

import com.apollographql.apollo.api.*
object CarSpec {
    val definition = app.graphql.objectType("Car", emptyList())
}
