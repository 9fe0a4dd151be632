/*
 * Channel of tiles that can return a copy without the tiles whose id is listed.
 */
package be.zaltator.vrtnu.common.model

import content.Tile

data class HomeChannel (
    val id: String?,
    val title: String?,
    val tiles: List<Tile>
) {
    fun filterTileList(itemsToFilter: List<String>): HomeChannel {
        return this.copy(tiles = tiles.filter { tile -> !itemsToFilter.contains(tile.id) })
    }
}
