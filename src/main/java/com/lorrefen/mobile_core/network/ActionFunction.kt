package com.lorrefen.mobile_core.network

import ui.contextmenu.OnePlayerContextMenuState
import keys.TileKeyProvider
import kt.p_2
import tiles.Tile
import app.compose.screens.UiItem

/**
 * Callback whose behaviour is selected by [kind]; [target] holds the captured value.
 */
class ActionFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> SourcepointClient.a(target as SourcepointClient, o as p_2)
        1 -> {
            (target as () -> Any?).invoke()
            Unit
        }
        2 -> OnePlayerContextMenuState(0, emptyList(), null, false)
        3 -> {
            val tile = (target as UiItem.TileItem).tile
            // Does nothing when the tile has no click callback.
            tile.callbacks.onClick?.invoke(tile)
            Unit
        }
        else -> {
            // Builds a key such as "tile-42" from prefix "tile" and tile id 42.
            val tile = o as Tile
            "${(target as TileKeyProvider).prefix}-${tile.id}"
        }
    }
}
