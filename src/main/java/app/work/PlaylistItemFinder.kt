package app.work

import be.zaltator.mobile.lib.data.MetaPlaylistItem

/**
 * Finds the playlist item (programme or ad break) that plays at a time: the first item whose
 * [start][MetaPlaylistItem.start] is at or before [time] and whose [end][MetaPlaylistItem.end] is
 * after it (seconds), or null when none covers it.
 */
object PlaylistItemFinder {
    fun find(items: List<MetaPlaylistItem>, time: Double): MetaPlaylistItem? =
        items.firstOrNull { it.start <= time && time < it.end }
}

/** The same lookup under the name the player control actions use. */
typealias PlaylistLookup = PlaylistItemFinder
