package app.platform

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStarted
import b2.ComposeFlags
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
        // Captured before the local player is stopped so playback can resume remotely at the same
        // point. Null for live streams, so the remote load gets no start position.
        val localPosition: Long? = xv.a_2.f(ae.a_2.x(localPlayer.getCurrentTime(), xv.c_2.SECONDS))
            .takeUnless { localPlayer.isLive() }

        // Read before stop() so the configuration can still be handed to the cast player.
        val configuration = localPlayer.getConfiguration()

        if (localPlayer.isReady2()) {
            localPlayer.skipNext()
        }
        if (localPlayer.isLive2()) {
            localPlayer.stop2()
        }

        localPlayer.stop()

        val uiController = view.uiController
        val remotePlayer = view.castController

        // Detach from the old player before swapping so the UI controller never receives events
        // from both players.
        uiController.player.removeListener(uiController)
        uiController.player = remotePlayer
        remotePlayer.addListener(uiController)
        uiController.refresh()

        view.castConnected = true

        if (configuration != null) {
            remotePlayer.load(configuration, localPosition)
        }
    }

    override fun onDisconnected() {
        val remotePlayer = view.castManager
        val remoteViewState = remotePlayer.progressView.state.value
        // The cast throws if the progress state is not a Progress2.
        val remotePosition = xv.a_2.f((remoteViewState as Progress2).position)

        ComposeFlags.release(view.castController.session.handle)

        val uiController = view.uiController
        val localPlayer = view.player

        uiController.player.removeListener(uiController)
        uiController.player = localPlayer
        localPlayer.addListener(uiController)
        uiController.refresh()

        view.castConnected = false

        // Runs in the view scope, so release() cancels a pending reload.
        view.scope.launch {
            val configuration = view.castController.configuration
            when (configuration) {
                is VideoConfiguration -> {
                    // Sampled before withStarted suspends. Read after it, the state would always
                    // be at least STARTED.
                    val isAutoPlay = findLifecycleOwner(view.context).lifecycle.currentState
                        .isAtLeast(Lifecycle.State.STARTED)

                    findLifecycleOwner(view.context).lifecycle.withStarted {
                        localPlayer.load(
                            configuration.copy(
                                startAutoPlay = isAutoPlay,
                            ),
                            localPosition = remotePosition,
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
