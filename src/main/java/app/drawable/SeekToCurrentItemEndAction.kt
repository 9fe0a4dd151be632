/*
 * Looks up the playlist item that contains the player's current time and seeks forward by the time
 * left until that item's end.
 */
package app.drawable

import be.zaltator.mobile.lib.data.MetaPlaylistItem
import app.work.PlaylistLookup

class SeekToCurrentItemEndAction(private val receiver: PlayerController) : () -> Unit {
    override fun invoke() {
        val playlistItems: List<MetaPlaylistItem>? = receiver.playlistItems
        val currentItem: MetaPlaylistItem? = if (playlistItems != null) {
            PlaylistLookup.find(
                playlistItems,
                receiver.player.currentTime
            )
        } else {
            null
        }
        // For example, an item ending at 120.0 with current time 90.0 gives seekBy(30.0); with no
        // list or no matching item, the delta is 0.0.
        val delta = if (currentItem != null) currentItem.end - receiver.player.currentTime else 0.0
        receiver.seekBy(delta)
    }
}
