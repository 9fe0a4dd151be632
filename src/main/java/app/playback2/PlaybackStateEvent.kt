/*
 * Reports a change in whether the player is playing to playback listeners through ListenerSet.
 */
package app.playback2

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener

class PlaybackStateEvent(
    private val eventTime: AnalyticsListener.EventTime,
    private val isPlaying: Boolean
) : ListenerSet.Event<AnalyticsListener> {
    override fun invoke(listener: AnalyticsListener) {
        // Analytics listeners that are not PlaybackListener ignore it.
        if (listener is PlaybackController.PlaybackListener) {
            listener.onPlayingChanged(eventTime, isPlaying)
        }
    }
}
