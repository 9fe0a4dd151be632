package app.adapter

/*
 * Two tile adapters and the action button adapter name the enum adapters by their generated
 * names; they are the adapters declared beside this file.
 */
typealias EnumAdapterA = TileTypeAdapter
typealias EnumAdapterB = ActionItemModeAdapter
