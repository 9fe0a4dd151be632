package app.playback2

import androidx.media3.common.PlaybackException
import androidx.media3.common.Timeline
import java.net.UnknownHostException
import androidx.media3.exoplayer.analytics.AnalyticsListener

class PlayerErrorListener(
    private val monitor: PlayerNetworkMonitor,
) : AnalyticsListener {

    override fun onPlayerError(
        eventTime: AnalyticsListener.EventTime,
        error: androidx.media3.common.PlaybackException,
    ) {
        // Only network connection failures are handled here.
        if (error.errorCode != 2001) return
        // Walks the whole cause chain. The first UnknownHostException marks the monitor
        // registered, records the current media item (null when eventTime.timeline.isEmpty holds), and stops
        // the walk.
        var cause: Throwable? = error
        while (cause != null) {
            if (cause is UnknownHostException) {
                monitor.registered = true
                monitor.mediaSource = if (eventTime.timeline.isEmpty) {
                    null
                } else {
                    val window = Timeline.Window()
                    eventTime.timeline.getWindow(eventTime.windowIndex, window, 0L).mediaItem
                }
                return
            }
            cause = cause.cause
        }
    }
}
