package app.playback2

import androidx.media3.common.PlaybackException
import b6.f0_2
import java.net.UnknownHostException
import l6.b_2

class PlayerErrorListener(
    private val monitor: PlayerNetworkMonitor,
) : b_2 {

    override fun v(
        eventTime: b_2.a_2,
        error: androidx.media3.common.PlaybackException,
    ) {
        // Only network connection failures are handled here.
        if (error.a != 2001) return
        // Walks the whole cause chain. The first UnknownHostException marks the monitor
        // registered, records the current media item (null when eventTime.b.q() holds), and stops
        // the walk.
        var cause: Throwable? = error
        while (cause != null) {
            if (cause is UnknownHostException) {
                monitor.registered = true
                monitor.mediaSource = if (eventTime.b.q()) {
                    null
                } else {
                    val window = f0_2.d_2()
                    eventTime.b.n(eventTime.c, window, 0L).c
                }
                return
            }
            cause = cause.cause
        }
    }
}
