package app.platform

import kotlinx.coroutines.CoroutineScope

class PlayerStatusCollector(
    private val view: InlinePlayerView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.castManager.progressView.collect {
            // The emitted value is ignored; each emission runs updateProgress.
            view.uiController.updateProgress()
        }
    }
}
