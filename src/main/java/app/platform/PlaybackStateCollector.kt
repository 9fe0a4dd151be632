/*
 * Suspending block that collects the cast manager's playback-state flow and maps each emitted
 * state onto a player state in the view's UI controller.
 */
package app.platform

import app.cast.PlayerState2
import app.player.PlayerState as PlayerState3
import kotlinx.coroutines.CoroutineScope

class PlaybackStateCollector(
    private val view: InlinePlayerView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the coroutine is cancelled, so this block
        // runs for as long as the collection lasts. A state that maps to nothing leaves the
        // previously set play state in place.
        view.castManager.playbackStateView.collect { state: PlayerState2 ->
            // States other than these five set no player state. Buffering and Loading both map
            // to LOADING.
            when (state) {
                PlayerState2.Playing -> view.uiController.setPlayState(PlayerState3.PLAYING)
                PlayerState2.Paused -> view.uiController.setPlayState(PlayerState3.PAUSED)
                PlayerState2.Buffering -> view.uiController.setPlayState(PlayerState3.LOADING)
                PlayerState2.Loading -> view.uiController.setPlayState(PlayerState3.LOADING)
                PlayerState2.Ended -> view.uiController.setPlayState(PlayerState3.ENDED)
                else -> {}
            }
        }
    }
}
