/*
 * Tears down the story player pool when the pager leaves composition. It marks the pool released,
 * detaches the active session and reports its position, releases every active player and the
 * controller, then stops the playback thread.
 */
package app.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

class PlayerDisposer(private val pageState: PageState, private val isDisposed: MutableState<Boolean>) : DisposableEffectResult {
    override fun dispose() {
        // Set first so BackCallback, which shares this flag, stops pausing the pool being torn
        // down.
        isDisposed.value = true

        pageState.pool.apply {
            released = true
            idlePlayers.clear()

            activeSession?.apply {
                ticker?.release()
                player.removeListener(listener)

                currentConfiguration?.let {
                    reportPosition(it, player)
                }

                handlers.clear()
            }

            activePlayers.forEach(ExoPlayer::release)
            activePlayers.clear()

            playerController.release()

            playbackThread.quit()
        }
    }
}
