package com.lorrefen.mobile_core.network

import ui.contextmenu.OnePlayerContextMenuState
import listing.ListSettings
import app.compose.screens.ContentItem
import app.compose.screens.UiItem

/**
 * Callback whose behaviour is selected by [kind]; [target] holds the captured value.
 */
class ActionFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any {

    override fun invoke(o: Any?): Any = when (kind) {
        0 -> SourcepointClient.a(target as SourcepointClient, o)
        1 -> {
            (target as () -> Any?).invoke()
            Unit
        }
        2 -> OnePlayerContextMenuState(0, emptyList(), null, false)
        3 -> {
            val tile = target as ContentItem
            // Does nothing when the tile has no click callback.
            tile.actions.onClick?.invoke(tile)
            Unit
        }
        else -> {
            // Builds a key such as "tile-42" from list title "tile" and item id 42.
            val tile = o as ContentItem
            "${(target as ListSettings).title}-${tile.id}"
        }
    }
}
