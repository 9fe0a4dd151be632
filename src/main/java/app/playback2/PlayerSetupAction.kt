/*
 * Sends a progress tick, flagged 1830, through the player's analytics collector when that
 * collector is a PlaybackController, and otherwise does nothing. ProgressUpdater runs it by
 * default.
 */
package app.playback2

import androidx.media3.exoplayer.ExoPlayer

class PlayerSetupAction(private val player: ExoPlayer) : () -> Unit {
    override fun invoke() {
        val collector = this.player.analyticsCollector
        val controller = collector as? PlaybackController

        controller?.apply {
            val eventTime = currentEventTime()
            controller.send(eventTime, 1830, ProgressTickEvent(eventTime))
        }


    }


}
