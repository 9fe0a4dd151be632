package app.platform

import app.cast.PlayerState2
import app.player.PlayerState3
import kotlinx.coroutines.CoroutineScope

class PlaybackStateCollector(
    private val view: InlinePlayerView
) : suspend (CoroutineScope) -> Unit {
    /**
     * collect suspends for as long as playerState emits; cancelling the launching scope stops it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        view.castManager.playerState.collect { state: PlayerState2 ->
            view.uiController.reset()
            // reset runs before every state. States other than these five leave the controller
            // reset with no player state set. Buffering and Loading both map to LOADING.
            when (state) {
                PlayerState2.Playing -> view.uiController.setPlayerState(PlayerState3.PLAYING)
                PlayerState2.Paused -> view.uiController.setPlayerState(PlayerState3.PAUSED)
                PlayerState2.Buffering -> view.uiController.setPlayerState(PlayerState3.LOADING)
                PlayerState2.Loading -> view.uiController.setPlayerState(PlayerState3.LOADING)
                PlayerState2.Ended -> view.uiController.setPlayerState(PlayerState3.ENDED)
                else -> {}
            }
        }
    }
}
