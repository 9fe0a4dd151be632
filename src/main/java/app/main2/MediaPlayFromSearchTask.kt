/*
 * Turns a media id into a playable config through the cached profile and plays it on the shared
 * player. Any missing step ends the task silently.
 */
package app.main2

import facebook.profile.ProfileHelper
import app.playback3.OnePlayerHolder

internal class MediaPlayFromSearchTask(private val mediaId: String) {
    suspend fun run() {
        val bridge = ProfileHelper.cachedProfile ?: return
        val long = bridge.loadMediaItems(mediaId) ?: return
        // Only the first loaded item is used, and an empty list stops the task.
        val longResult = long.firstOrNull() ?: return
        val id = longResult.mediaId
        // The cached profile is read again before the second lookup, so the task also stops if it
        // became null in between.
        val bridge2 = ProfileHelper.cachedProfile ?: return
        val config = bridge2.findAudioConfiguration(id) ?: return
        // Only items that carry a player page id are played
        config.metaData?.extras?.get("vrtmax_player_page_id_key") ?: return
        OnePlayerHolder.player.play(config, null)
    }
}
