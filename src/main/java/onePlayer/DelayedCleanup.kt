package onePlayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits two seconds before stopping playback; cancelling the coroutine during the wait skips the
 * stop.
 */
private suspend fun OnePlayerViewModel.delayedCleanup() {
    delay(2000)
    stopPlayback()
}

/**
 * The coroutine body PlayerStateCollector launches (as the view model's loadJob) when the player
 * reports no item: the delayed stop above.
 */
class DelayedCleanup(private val viewModel: OnePlayerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.delayedCleanup()
    }
}
