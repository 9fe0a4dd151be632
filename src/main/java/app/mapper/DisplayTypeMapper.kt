/*
 * Maps each source display type, including the unknown case, to the matching tile list display
 * type.
 */
package app.mapper

import be.zaltator.vrtnu.data.models.TileList
import app.components.DisplayType

/**
 * The when is an exhaustive expression, so a new source value needs a branch here.
 */
fun DisplayType.toDisplayType(): TileList.DisplayType =
    when (this) {
        DisplayType.list -> TileList.DisplayType.LIST
        DisplayType.stacked -> TileList.DisplayType.STACKED
        DisplayType.slider -> TileList.DisplayType.SLIDER
        DisplayType.horizontal -> TileList.DisplayType.HORIZONTAL
        DisplayType.grid -> TileList.DisplayType.GRID
        DisplayType.UNKNOWN__ -> TileList.DisplayType.UNKNOWN
    }
