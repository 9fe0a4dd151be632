package support

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import app.playback2.PlaybackController

/**
 * Sent when the tracks change, telling whether a selected Dutch audio track is playing. Only
 * PlaybackController.PlaybackListener instances receive it.
 */
class DutchAudioTrackEvent(
    private val eventTime: AnalyticsListener.EventTime,
    private val hasDutchAudio: Boolean,
) : ListenerSet.Event<AnalyticsListener> {
    override fun invoke(listener: AnalyticsListener) {
        if (listener is PlaybackController.PlaybackListener) {
            listener.onDutchAudioTrackChanged(eventTime, hasDutchAudio)
        }
    }
}
