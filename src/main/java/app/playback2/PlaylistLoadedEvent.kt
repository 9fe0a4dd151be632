package app.playback2

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import be.zaltator.player.core.Playlist

/**
 * Tells PlaybackController.PlaybackListener instances that a playlist came with the loaded item.
 * Other analytics listeners are skipped.
 */
class PlaylistLoadedEvent(
    private val eventTime: AnalyticsListener.EventTime,
    private val playlist: Playlist,
) : ListenerSet.Event<AnalyticsListener> {
    override fun invoke(listener: AnalyticsListener) {
        if (listener is PlaybackController.PlaybackListener) {
            listener.onPlaylistLoaded(eventTime, playlist)
        }
    }
}
