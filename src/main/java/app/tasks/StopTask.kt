package app.tasks

import app.cast.CastController
import app.cast.PlayerState2

/**
 * A cast request run on the cast controller's main handler, chosen by kind.
 * Kind 1 stops the media on the receiver and marks playback idle locally first.
 */
class StopTask(private val controller: CastController, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val client = controller.remoteMediaClient ?: return
                controller.playbackStateFlow.value = PlayerState2.Idle
                client.stop()
            }
        }
    }
}
