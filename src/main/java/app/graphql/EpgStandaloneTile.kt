/*
 * Fragment data whose Tile2 wrapper is required though its TileData may be null.
 */
package app.graphql

import com.apollographql.apollo.api.*
data class EpgStandaloneTile(
    val id: String,
    val title: String?,
    val tile: Tile2
) : com.apollographql.apollo.api.Fragment.Data {
    data class Tile2(
        val __typename: String,
        val tile: TileData?
    )
}
