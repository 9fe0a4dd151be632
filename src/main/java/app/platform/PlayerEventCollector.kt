package app.platform

import kotlinx.coroutines.CoroutineScope

class PlayerEventCollector(
    private val view: InlinePlayerView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.castManager.mediaState.collect {
            // The emitted value is ignored; each emission runs reset, then updateMediaState.
            view.uiController.reset()
            view.uiController.updateMediaState()
        }
    }
}
