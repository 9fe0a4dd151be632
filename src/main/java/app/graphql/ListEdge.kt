package app.graphql

import qh.c0

data class ListEdge(
  val cursor: String?,
  val node: Node?,
) : c0.a_2 {

  /**
   * __typename is non-null here, unlike cursor and node on the edge.
   */
  data class Node(
    val __typename: String,
    val tile: Tile2,
  )
}
