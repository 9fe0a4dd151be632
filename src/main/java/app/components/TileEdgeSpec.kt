/*
 * Holds the TileEdge schema object type, which implements no interfaces.
 */
package app.components

import com.apollographql.apollo.api.*
object TileEdgeSpec {
    val definition = app.graphql.objectType("TileEdge", emptyList())
}
