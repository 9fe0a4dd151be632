/*
 * Maps a tile-list banner position to the model's banner position, giving null for anything except
 * top or left.
 */
package app.mapper

import app.components.TileListBannerPosition
import be.zaltator.vrtnu.data.models.Banner

fun TileListBannerPosition.toBannerPosition(): Banner.Position? = when (this) {
    TileListBannerPosition.top -> Banner.Position.TOP
    TileListBannerPosition.left -> Banner.Position.LEFT
    else -> null
}
