/*
 * Fragment data for one edge: an optional cursor, and an optional node carrying a typename and a
 * tile.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment as c0

data class ListEdge(
  val cursor: String?,
  val node: Node?,
) : c0.Data {

  data class Node(
    val __typename: String,
    val tile: Tile2,
  )
}
