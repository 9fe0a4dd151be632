/*
 * Waits the given delay, then fades out the controls container; casting is checked only once,
 * before waiting.
 */
package app.drawable

import kotlinx.coroutines.delay
import ui.fade.fadeOut

class FadeOutControlsJob(private val player: PlayerControlsView, private val delay: Long) {
    suspend operator fun invoke() {
        if (!this.player.casting) {
            delay(delay)
            this.player.binding.container.fadeOut(200L, false)
        }
    }
}
