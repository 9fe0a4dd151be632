package onePlayer

import kotlinx.coroutines.delay

/**
 * Waits two seconds before stopping playback; cancelling the coroutine during the wait skips the
 * stop.
 */
private suspend fun OnePlayerViewModel.delayedCleanup() {
    delay(2000)
    stopPlayback()
}
