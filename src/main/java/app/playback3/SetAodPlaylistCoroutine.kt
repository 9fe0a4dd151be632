/*
 * Builds an on-demand playlist for one audio configuration and passes it to the shared audio
 * player, along with the user's auto-play-next setting. Live configurations and configurations
 * without a playlist clear the player's playlist instead.
 */
package app.playback3

import app.audio.AudioPlayerProvider
import facebook.profile.ClearPlaylistCommand
import facebook.profile.DispatchCommand
import facebook.profile.SetAutoPlayNextCommand
import be.zaltator.player.core.AudioConfiguration

class SetAodPlaylistCoroutine(
    private val configuration: AudioConfiguration,
) {
    /**
     * A live configuration (a radio channel has no on-demand playlist), or no playlist for this
     * configuration, clears the playlist and stops here.
     */
    suspend fun run() {
        if (configuration.liveConfiguration != null) {
            AudioPlayerProvider.player.controller.dispatch(ClearPlaylistCommand)

            return
        }

        val playlistBuilder = OnePlayerManager.audioPlayerHolder.value

        val playlist = playlistBuilder.getPlaylist(configuration)
                ?: run {
            AudioPlayerProvider.player.controller.dispatch(ClearPlaylistCommand)

            return
        }

        val player = AudioPlayerProvider.player

        // Auto-play-next stays on when the preference has never been set.
        val autoNext = playlistBuilder.resolver.value.preferences.getBoolean(
            "auto_audio_next_up",
            true
        )

        // The playlist is dispatched before the auto-next setting, so the setting is applied after
        // the new playlist is in place.
        player.controller.run {
            dispatch(DispatchCommand(playlist, 0))
            dispatch(SetAutoPlayNextCommand(autoNext))
        }
    }
}
