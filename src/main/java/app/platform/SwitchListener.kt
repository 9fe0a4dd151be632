/*
 * Moves playback between an InlinePlayerView's local controller and its cast controller when the
 * cast state changes. On connect it takes the local position (null for live), stops local playback
 * and moves the UI controller's listener to the remote player. It then sets castConnected and
 * loads the local configuration remotely. On disconnect it reads the remote position, drops queued
 * cast commands and moves the UI back to the local player. It reloads the cast configuration
 * locally once the host lifecycle is started.
 */
package app.platform

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStarted
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import be.zaltator.player.core.VideoConfiguration
import app.cast.CastController
import app.cast.Progress2
import app.player2.findLifecycleOwner
import kotlinx.coroutines.launch

class SwitchListener(
    private val view: InlinePlayerView
) : CastController.CastStateListener2 {
    override fun onConnected() {
        val localPlayer = view.player
        // currentTime is treated as seconds, so 42 becomes 42000 ms. For live content the value is
        // null, and the remote load gets no start position.
        val localPosition: Long? = localPlayer.currentTime.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
            .takeUnless { localPlayer.isLive }

        val configuration = localPlayer.configuration

        if (localPlayer.isReady2) {
            localPlayer.skipNext()
        }
        if (localPlayer.isLive2) {
            localPlayer.stop2()
        }

        localPlayer.stop()

        val uiController = view.uiController
        val remotePlayer = view.castController

        // The UI controller is removed as listener from the old player before the swap, so it
        // never receives events from both players.
        uiController.player.removeListener(uiController)
        uiController.player = remotePlayer
        remotePlayer.addListener(uiController)
        uiController.refresh()

        view.castConnected = true

        // With no local configuration nothing is loaded remotely, although the UI already points
        // at the cast player.
        if (configuration != null) {
            remotePlayer.load(configuration, localPosition)
        }
    }

    override fun onDisconnected() {
        val remotePlayer = view.castManager
        val remoteViewState = remotePlayer.progressView.value
        // The progress state is cast to Progress2; any other state type throws ClassCastException
        // here.
        val remotePosition = (remoteViewState as Progress2).position.inWholeMilliseconds

        // Cast commands still queued for the ended session are dropped.
        view.castController.session.mainHandler.removeCallbacksAndMessages(null)

        val uiController = view.uiController
        val localPlayer = view.player

        uiController.player.removeListener(uiController)
        uiController.player = localPlayer
        localPlayer.addListener(uiController)
        uiController.refresh()

        view.castConnected = false

        view.scope.launch {
            val configuration = view.castController.configuration
            when (configuration) {
                is VideoConfiguration -> {
                    // Autoplay is decided before waiting: if the host is already started, playback
                    // resumes with autoPlay true. Otherwise withStarted suspends until STARTED and
                    // the load uses autoPlay false.
                    val isAutoPlay = view.context.findLifecycleOwner().lifecycle.currentState
                        .isAtLeast(Lifecycle.State.STARTED)

                    view.context.findLifecycleOwner().lifecycle.withStarted {
                        localPlayer.load(
                            configuration.copy(
                                autoPlay = isAutoPlay,
                            ),
                            startPosition = remotePosition,
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
