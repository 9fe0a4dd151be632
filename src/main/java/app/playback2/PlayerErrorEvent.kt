/*
 * Forwards a player error, with its event time and configuration, to playback listeners when
 * ListenerSet dispatches it.
 */
package app.playback2

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import be.zaltator.player.core.Configuration

class PlayerErrorEvent(
    private val eventTime: AnalyticsListener.EventTime,
    private val configuration: Configuration,
    private val error: Exception
) : ListenerSet.Event<AnalyticsListener> {
    override fun invoke(listener: AnalyticsListener) {
        // Any Exception type is passed through; other listeners are skipped.
        if (listener is PlaybackController.PlaybackListener) {
            listener.onError(eventTime, configuration, error)
        }
    }
}
