/*
 * Delivers one analytics event to a listener and chooses its meaning by mode;
 * PlaybackController.updateConfiguration sends mode 0.
 */
package app.playback2

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
import be.zaltator.player.core.Configuration

class PlaybackEventDispatcher(
    val eventSource: EventTime,
    val payload: Any,
    val mode: Int,
) :
    ListenerSet.Event<AnalyticsListener> {
    override fun invoke(listener: AnalyticsListener) {
        // Mode 0 reports a loaded Configuration only to listeners that implement PlaybackListener.
        // Other modes treat the payload as an Exception and report a DRM session manager error to
        // every listener.
        when (this.mode) {
            0 -> {
                val configuration = this.payload as Configuration
                if (listener is PlaybackController.PlaybackListener) {
                    listener.onConfigurationLoaded(
                        eventSource,
                        configuration
                    )
                }
                return
            }

            else -> {
                listener.onDrmSessionManagerError(this.eventSource, this.payload as Exception)
                return
            }
        }
    }
}
