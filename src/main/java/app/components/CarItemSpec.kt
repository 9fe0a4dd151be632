/*
 * Holds the CarItem schema object type, which implements no interfaces.
 */
package app.components

import com.apollographql.apollo.api.*
object CarItemSpec {
    val definition = app.graphql.objectType("CarItem", emptyList())
}
