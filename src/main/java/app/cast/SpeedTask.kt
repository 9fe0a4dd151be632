/*
 * Changes playback speed. NaN is rejected and other values are clamped to 0.5 to 2.0; the clamped
 * value is stored locally before it is sent as the remote rate.
 */
package app.cast

class SpeedTask(val player: CastController, val speed: Double) : Runnable {
    override fun run() {
        val mediaClient = player.remoteMediaClient ?: return
        if (speed.isNaN()) {
            return
        }
        // For example, 3.0 becomes 2.0 and 0.25 becomes 0.5.
        val clampedSpeed = speed.coerceIn(0.5, 2.0)
        while (true) {
            val stateFlow = player.statusFlow
            val current = stateFlow.value
            if (stateFlow.compareAndSet(
                    current,
                    current?.copy(playbackSpeed = clampedSpeed)
                )
            ) {
                break
            }
        }
        mediaClient.setPlaybackRate(clampedSpeed)
            .setResultCallback(QueueStatusResultCallback(player))
    }
}
