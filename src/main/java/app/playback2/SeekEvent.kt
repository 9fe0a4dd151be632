package app.playback2

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener

/**
 * Sent before a seek is passed on to the player. Only PlaybackController.PlaybackListener
 * instances receive it.
 */
class SeekEvent(
    private val eventTime: AnalyticsListener.EventTime,
) : ListenerSet.Event<AnalyticsListener> {
    override fun invoke(listener: AnalyticsListener) {
        if (listener is PlaybackController.PlaybackListener) {
            listener.onSeeked(eventTime)
        }
    }
}
