/*
 * Pairs a nullable cursor string with a nullable Tile.
 */
package be.zaltator.vrtnu.data.models

data class Edge(
    val cursor: String?,
    val tile: Tile?,
)
