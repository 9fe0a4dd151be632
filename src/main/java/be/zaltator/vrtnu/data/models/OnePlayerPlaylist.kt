/*
 * Holds the playlist items before and after the current one; either list may be null.
 */
package be.zaltator.vrtnu.data.models

data class OnePlayerPlaylist(
    val previous: List<OnePlayerPlaylistItem>?,
    val next: List<OnePlayerPlaylistItem>?
)
