package app.playback2

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener

/**
 * The progress tick (event 1830) sent by PlayerSetupAction. Only PlaybackController.PlaybackListener
 * instances are told; other analytics listeners are skipped.
 */
class ProgressTickEvent(
    private val eventTime: AnalyticsListener.EventTime,
) : ListenerSet.Event<AnalyticsListener> {
    override fun invoke(listener: AnalyticsListener) {
        if (listener is PlaybackController.PlaybackListener) {
            listener.onProgressUpdate(eventTime)
        }
    }
}
