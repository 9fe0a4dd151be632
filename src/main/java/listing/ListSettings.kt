package listing

import app.brush.ScreenBreakpoint
import app.model.item.ArtworkVariant
import app.model.item.ScreenSize
import app.button.BroadcastTileConfig

class ListSettings(
    val title: String?,
    val layout: ItemLayout?,
    val contentType: ContentType,
    val dimensions: ArtworkVariant?,
    val appearance: ScreenSize?,
    val highlight: Boolean? = null,
    val badge: BroadcastTileConfig? = null
) {
    /**
     * Always null here. Breakpoint actions reach list content through their own parameter.
     */
    val actions: ScreenBreakpoint?
        get() = null

    /** The list's identity in tile keys ("list-tile"): a list here is known by its title. */
    val id: String?
        get() = title
}
