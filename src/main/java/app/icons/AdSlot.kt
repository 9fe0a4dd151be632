package app.icons

/**
 * The icon drawables IconType maps its keys to: this package's drawable id table.
 */
typealias AdSlot = DrawableIds
