/*
 * Waits the given delay, then fades out the classifications list; casting is checked only once,
 * before waiting.
 */
package app.drawable

import kotlinx.coroutines.delay
import ui.fade.fadeOut

class FadeOutClassificationsJob(private val player: PlayerControlsView, private val delay: Long) {
    suspend operator fun invoke() {
        if (!player.casting) {
            delay(delay)
            player.binding.classificationsList.fadeOut(200L, false)
        }
    }
}
