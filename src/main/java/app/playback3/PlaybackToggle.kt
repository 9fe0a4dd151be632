package app.playback3

import app.player.PlayerState2

/** The play/pause control of the player sheet (the mini player's button), on the one player. */
object PlaybackToggle {
    /** Pauses while the player plays, else plays. */
    fun togglePlayPause() {
        val isPlaying = OnePlayerManager.state.value?.playbackState is PlayerState2.Play
        // The one player's play() is the controllers' play/pause toggle (prepare).
        if (isPlaying) OnePlayerManager.pause() else OnePlayerManager.play()
    }
}

/** The play/pause control, as the player sheet layout reads it. */
val playbackController: PlaybackToggle
    get() = PlaybackToggle
