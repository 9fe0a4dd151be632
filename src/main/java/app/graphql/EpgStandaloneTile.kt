package app.graphql

data class EpgStandaloneTile(
    val id: String,
    val title: String?,
    val tile: Tile
) : qh.c0.a_2 {
    /**
     * The inner tile may be null even though the wrapping Tile is required.
     */
    data class Tile(
        val __typename: String,
        val tile: TileData?
    )
}
