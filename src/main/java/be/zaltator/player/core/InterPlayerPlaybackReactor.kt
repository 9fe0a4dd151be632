/*
 * Pauses every registered, unpaused player whose mediaUri differs from the one in an event
 * whenever any player reports Loading or Play. create records each controller and returns one
 * shared PlayerEventHandler, which maps StateUpdated states to react or the close callback; other
 * events and states are ignored.
 */
package be.zaltator.player.core

import android.content.Context
import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A very basic class that takes care of making sure
 * that there's only one player playing at once
 */
class InterPlayerPlaybackReactor(val shouldLog: Boolean = false) : EventHandlerFactory {

    /**
     * Duplicates are kept, so registering the same controller twice stores it twice until a Closed
     * removal.
     */
    private val players = CopyOnWriteArrayList<VrtPlayerController>()

    // On close, players showing the closed media are forgotten
    private val eventHandler = PlayerEventHandler(::react, ::react, { configuration ->
        players.removeAll { it.getConfiguration()?.mediaUri == configuration.mediaUri }
    })

    /**
     * Example: an event for "a" pauses an unpaused player on "b", skips players on "a", paused
     * ones, and those with a null configuration.
     */
    private fun react(configuration: Configuration) {
        val playingPlayers = players.filter {
            it.getConfiguration()?.let { playerConfiguration ->
                playerConfiguration.mediaUri != configuration.mediaUri
            } ?: false
        }.filter { !it.isPaused() }

        playingPlayers.forEach {
            if (shouldLog) Log.d("VRT", "Different mediaUri loading or playing, will pause $it")
            it.pause()
        }
    }

    /**
     * The same handler instance serves all players, so the configuration argument is what
     * identifies the reporting player's media.
     */
    override fun create(context: Context, player: VrtPlayerController): EventHandler {
        players.add(player)

        return eventHandler
    }

    class PlayerEventHandler(
        val onLoad: (Configuration) -> Unit,
        val onPlay: (Configuration) -> Unit,
        val onClose: (Configuration) -> Unit
    ) : EventHandler {
        override fun handle(
            event: VrtPlayerEvent,
            configuration: Configuration
        ) {
            if (event is VrtPlayerEvent.StateUpdated) {
                when (event.state) {
                    is VrtPlayerState.Loading -> {
                        onLoad(configuration)
                    }

                    is VrtPlayerState.Play -> {
                        onPlay(configuration)
                    }

                    is VrtPlayerState.Closed -> {
                        onClose(configuration)
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }
}
