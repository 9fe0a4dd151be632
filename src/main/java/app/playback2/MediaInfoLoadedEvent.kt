package app.playback2

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.player.core.Configuration

/**
 * Tells PlaybackController.PlaybackListener instances that the media info of a configuration was
 * loaded. Other analytics listeners are skipped.
 */
class MediaInfoLoadedEvent(
    private val eventTime: AnalyticsListener.EventTime,
    private val configuration: Configuration,
    private val mediaInfo: MediaInfo,
) : ListenerSet.Event<AnalyticsListener> {
    override fun invoke(listener: AnalyticsListener) {
        if (listener is PlaybackController.PlaybackListener) {
            listener.onMediaInfoLoaded(eventTime, configuration, mediaInfo)
        }
    }
}
