/*
 * Holds the TileConnection schema object type, which implements no interfaces.
 */
package app.components

import com.apollographql.apollo.api.*
object TileConnectionSpec {
    val definition = app.graphql.objectType("TileConnection", emptyList())
}
