/*
 * Moves audio playback between a local player and a cast player as cast sessions connect and
 * disconnect. A listener, registered through the cast context's main handler, drives both
 * handovers. On connect it reads the local position, stops the local player and loads the same
 * configuration remotely. On disconnect it cancels the cast player's scope and reloads the cast
 * configuration locally on a main-thread coroutine. isCastActive records which side currently
 * plays.
 */
package player.cast

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.cast.CastController
import app.cast.CastController2
import app.cast.Progress2
import app.player.Player2
import facebook.profile.AudioPlayerImpl
import facebook.profile.LoadCommand
import facebook.profile.PlayerHolder
import facebook.profile.StopCommand
import be.zaltator.mobile.lib.model.MediaType
import be.zaltator.player.core.AudioConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AudioPlayerWithCast(context: Context) {

    /**
     * Hands playback over in each direction; one instance is created and registered in init.
     */
    private inner class CastSessionListener : CastController.CastStateListener2 {
        override fun onConnected() {
            val playerHolder = onCastStarted
            val controller = playerHolder.controller.getController()
            // A controller at 90000 ms yields a 90000 ms Duration; without a controller the start
            // falls back to zero.
            val progress = if (controller == null) {
                Duration.ZERO
            } else {
                controller.currentPosition.toDuration(DurationUnit.MILLISECONDS)
            }
            var currentProgress: Long? = progress.inWholeMilliseconds
            val playerController = playerHolder.controller
            // For a live item, the start position is dropped and the load gets null.
            if (playerController.getController()?.isCurrentMediaItemLive == true) {
                currentProgress = null
            }
            // The nullable cast lets a null state pass as null, but a non-null value of another
            // type throws ClassCastException.
            val playerConfiguration = playerHolder.playbackState
                .value as AudioConfiguration?
            playerController.runOnMainHandler(StopCommand)

            // The flag turns true even when there is no configuration and nothing is loaded.
            isCastActive = true
            playerConfiguration?.let {
                castPlayer.load(
                    playerConfiguration,
                    currentProgress
                )
            }
        }

        override fun onDisconnected() {
            // Both values are captured before the cast scope is cancelled and the flag is cleared.
            val resumeLocalPlayback = castPlayer.session.isConnected
            val remoteProgress =
                castContext.progressView.value.position.inWholeMilliseconds
            // Stops the cast player's coroutines; the handover below runs in this class's own
            // scope instead.
            castPlayer.scope.cancel()
            isCastActive = false
            scope.launch {
                val playerConfiguration = castPlayer.configuration
                // Any other configuration type is skipped, so nothing is loaded locally.
                if (playerConfiguration is AudioConfiguration) {
                    // autoPlay is true only while the app process is at least STARTED (visible).
                    val newState = ProcessLifecycleOwner.Companion.get()
                        .lifecycle
                        .currentState
                        .isAtLeast(
                            Lifecycle.State.STARTED
                        )
                    // The remote position is passed only when castPlayer's session is no longer
                    // connected; otherwise it is null.
                    val position = remoteProgress
                        .takeIf { !resumeLocalPlayback }

                    // copy keeps every other configuration field and replaces only autoPlay.
                    onCastStarted.controller.runOnMainHandler(
                        LoadCommand(
                            configuration = playerConfiguration.copy(
                                autoPlay = newState
                            ),
                            startPositionMs = position
                        )
                    )
                }
            }
        }
    }

    companion object {

        @Volatile
        var instance: AudioPlayerWithCast? = null
    }

    private val castContext = CastController.factory.create(context)

    private val onCastStarted = PlayerHolder.getInstance(context)

    /**
     * Plays the audio on the cast device while a session is connected.
     */
    val castPlayer =
        CastController2(
            context = context,
            mediaType = MediaType.Audio
        )

    /**
     * Plays the audio on this device through the audio service.
     */
    val localPlayer: Player2 = AudioPlayerImpl

    /**
     * Starts true only when a remote media client already exists at construction; afterwards only
     * the listener changes it.
     */
    var isCastActive: Boolean = castContext.remoteMediaClient != null
        private set

    /**
     * Main.immediate runs a launch at once when already on the main thread; SupervisorJob keeps
     * one failed child from cancelling the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    init {
        val castSessionListener = CastSessionListener()
        // Posting runs the registration on the cast context's main handler rather than during the
        // constructor.
        castContext.mainHandler.post { castContext.addCastStateListener(castSessionListener) }
    }
}
