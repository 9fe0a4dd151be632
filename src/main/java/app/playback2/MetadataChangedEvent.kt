/*
 * Delivers loaded metadata and its configuration to playback listeners as a ListenerSet event.
 */
package app.playback2

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.MetaData

class MetadataChangedEvent(
    private val eventTime: AnalyticsListener.EventTime,
    private val metaData: MetaData,
    private val configuration: Configuration
) : ListenerSet.Event<AnalyticsListener> {
    override fun invoke(listener: AnalyticsListener) {
        // Other analytics listeners receive nothing; the event acts only on PlaybackListener
        // implementations.
        if (listener is PlaybackController.PlaybackListener) {
            listener.onMetaDataLoaded(eventTime, metaData, configuration)
        }
    }
}
