package app.platform

import kotlinx.coroutines.CoroutineScope

class PlayerEventCollector(
    private val view: InlinePlayerView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.castManager.statusView.collect {
            // The emitted value is ignored; each emission rebuilds the controls from the player.
            view.uiController.refresh()
        }
    }
}
