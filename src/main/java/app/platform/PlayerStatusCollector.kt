package app.platform

import kotlinx.coroutines.CoroutineScope

class PlayerStatusCollector(
    private val view: InlinePlayerView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.castManager.progress.collect {
            // The emitted value is ignored; each emission runs reset, then updateProgress.
            view.uiController.reset()
            view.uiController.updateProgress()
        }
    }
}
