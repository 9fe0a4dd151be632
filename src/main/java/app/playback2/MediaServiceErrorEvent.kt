/*
 * Carries a media-service failure, with its configuration and a retry controller, to playback
 * listeners when ListenerSet dispatches it.
 */
package app.playback2

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import be.zaltator.player.core.RetryPlaybackController
import be.zaltator.mobile.lib.data.MediaServiceException
import be.zaltator.player.core.Configuration

class MediaServiceErrorEvent(
    private val eventTime: AnalyticsListener.EventTime,
    private val configuration: Configuration,
    private val error: MediaServiceException,
    private val retryPlaybackController: RetryPlaybackController
) : ListenerSet.Event<AnalyticsListener> {
    override fun invoke(listener: AnalyticsListener) {
        // Plain AnalyticsListener instances are skipped; only a
        // PlaybackController.PlaybackListener receives the four values, passed on unchanged.
        if (listener is PlaybackController.PlaybackListener) {
            listener.onMediaServiceError(
                eventTime,
                configuration,
                error,
                retryPlaybackController
            )
        }
    }
}
