/*
 * Seeks the remote player. With a client present, it sets ignoreProgress, then writes the target
 * position into progressFlow while keeping duration and seek range, then sends the seek.
 * SeekResultCallback is given a three-second timeout.
 */
package app.cast

import com.google.android.gms.cast.MediaSeekOptions
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

class SeekTask(val player: CastController, val position: Duration) : Runnable {
    override fun run() {
        val mediaClient = player.remoteMediaClient ?: return
        // Set before the position is written and never cleared in this task.
        player.ignoreProgress = true
        while (true) {
            val progressFlow = player.progressFlow
            val current = progressFlow.value
            if (progressFlow.compareAndSet(
                    current,
                    Progress2(
                        position,
                        current.duration,
                        current.seekRangeStart,
                        current.seekRangeEnd
                    )
                )
            ) {
                break
            }
        }
        // The position is truncated to whole milliseconds, so 1.9 ms is sent as 1.
        val request = mediaClient.seek(
            MediaSeekOptions.Builder()
                .setPosition(position.inWholeMilliseconds)
                .build()
        )
        request.setResultCallback(SeekResultCallback(player), 3L, TimeUnit.SECONDS)
    }
}
