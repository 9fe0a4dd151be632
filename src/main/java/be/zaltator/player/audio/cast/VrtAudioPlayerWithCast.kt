/*
 * Keeps one audio playback on either the AudioPlayer object or a CastPlayer and moves it as cast
 * sessions change. Cast events and onResume call reloadPlayback to bring playback back to the
 * AudioPlayer, or resumePlayback to move it to the cast device. Both read position and
 * configuration from the current player first and then pass them to loadOnCastPlayer or
 * loadPlayback. Those two methods stop and destroy the old player before reassigning player, so
 * only one controller is in use at a time. player must be set before any other method is called.
 */
package be.zaltator.player.audio.cast

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import audioplayer.AudioPlayer

import be.zaltator.player.casting.CastEvent
import be.zaltator.player.casting.VrtCastManager
import be.zaltator.player.core.AudioConfiguration

import cast.CastEventListener
import cast.CastPlayState

import castplayer.CastPlayer

import playback.PlaybackState
import playback.PlayerController
import playback.PlayerEvent

/**
 * Audio player that moves playback between the [AudioPlayer] and a [CastPlayer]
 * as cast sessions start and end.
 */
class VrtAudioPlayerWithCast : CastEventListener, DefaultLifecycleObserver {

    /**
     * lateinit: reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var player: PlayerController

    fun reloadPlayback(forceReplay: Boolean) {
        // Position and configuration are captured before stop; a configuration that is not an
        // AudioConfiguration leaves playback stopped with nothing reloaded.
        val currentPosition = player.currentPosition()
        val configuration = player.currentConfiguration() as? AudioConfiguration
        player.stop()
        (player as? CastPlayer)?.configuration = null
        if (configuration != null) {
            loadOnCastPlayer(configuration, currentPosition, forceReplay)
        }
    }

    override fun onCastEvent(playState: CastEvent) {
        when (playState) {
            is CastEvent.SessionResumed -> {
                resumePlayback()
            }

            is CastEvent.SessionStarted -> {
                resumePlayback()
            }

            is CastEvent.SessionEnded -> {
                reloadPlayback(false)
            }

            is CastEvent.SessionSuspended -> {
                reloadPlayback(false)
            }

            is CastEvent.StatusUpdated -> {
                // A Closed status clears the CastPlayer's configuration so it is not reused.
                if (playState.state == CastPlayState.Closed) {
                    (player as? CastPlayer)?.configuration = null
                }
            }

            else -> {}
        }
    }

    /**
     * Plays [configuration] on the [AudioPlayer], replacing the current player if it is another one.
     */
    fun loadOnCastPlayer(
        configuration: AudioConfiguration,
        startAtPositionSeconds: Double?,
        forceReplay: Boolean,
    ) {
        val current = player
        // When already on the AudioPlayer, it reloads with forceReplay false and does not seek.
        if (current is AudioPlayer) {
            current.load(configuration, false)
        } else {
            val castLayer = AudioPlayer
            current.stop()
            player.destroy()
            player = castLayer
            castLayer.load(configuration, forceReplay)
            // Seeking happens after load so the new media starts from the captured position.
            if (startAtPositionSeconds != null) {
                player.seekTo(startAtPositionSeconds)
            }
        }
    }

    /**
     * Plays [configuration] on a [CastPlayer] while a cast session is connected or connecting,
     * otherwise on the [AudioPlayer].
     */
    fun loadPlayback(configuration: AudioConfiguration, startAtPositionSeconds: Double?) {
        val castManager = VrtCastManager.instance
        // A connecting session counts as well, so playback moves to the cast device before it is
        // fully connected.
        if (castManager.castSession?.isConnected == true || castManager.castSession?.isConnecting == true) {
            val current = player
            // An existing CastPlayer just loads the new configuration, without a start position.
            if (current is CastPlayer) {
                current.load(configuration, false)
            } else {
                val localPlayer = CastPlayer(configuration)
                player.stop()
                player.destroy()
                player = localPlayer
                var playbackConfiguration = configuration
                if (startAtPositionSeconds != null) {
                    // the cast receiver takes its start position in milliseconds
                    val chromecastConfig = configuration.chromecastConfig?.copy(
                        startTime = startAtPositionSeconds.toLong() * 1000,
                    )
                    playbackConfiguration = configuration.copy(chromecastConfig = chromecastConfig)
                }
                localPlayer.load(playbackConfiguration, false)
            }
        } else {
            loadOnCastPlayer(configuration, startAtPositionSeconds, false)
        }
    }

    fun resumePlayback() {
        val currentPosition = player.currentPosition()
        val configuration = player.currentConfiguration() as? AudioConfiguration
        val current = player
        // The AudioPlayer's latest emitted event decides whether it counts as playing.
        val terminalPlayState = AudioPlayer.player.events.latest.value as PlayerEvent?
        val isPlayState =
            (current is AudioPlayer) && (terminalPlayState is PlayerEvent.StateChanged) && (
                (terminalPlayState.state is PlaybackState.Playing) ||
                    (terminalPlayState.state is PlaybackState.Buffering) ||
                    (terminalPlayState.state == PlaybackState.Loading)
                )
        // Only an AudioPlayer that is playing, buffering or loading is moved on a session start or
        // resume; otherwise playback is left where it is.
        if (!isPlayState) return
        // Nothing moves when the current player has no AudioConfiguration.
        configuration?.let { loadPlayback(configuration, currentPosition) }
    }

    override fun onResume(owner: LifecycleOwner) {
        val castManager = VrtCastManager.instance
        // A session that is gone while player is still a CastPlayer brings playback back to the
        // AudioPlayer with a forced replay.
        if (castManager.castSession == null || castManager.castSession?.isDisconnected == true) {
            if (player is CastPlayer) {
                reloadPlayback(true)
            }
        }
    }
}
