package app.playback2

import android.annotation.SuppressLint
import android.os.Handler
import androidx.media3.common.Player
import androidx.media3.common.util.Clock
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import app.player.AdInfo
import be.zaltator.player.core.RetryPlaybackController
import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.mobile.lib.data.MediaServiceException
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.MetaData
import be.zaltator.player.core.Playlist

/**
 * Analytics collector that also sends app-level playback events to the same listener set.
 */
@SuppressLint("UnsafeOptInUsageError")
class PlaybackController : DefaultAnalyticsCollector(Clock.DEFAULT) {

    /**
     * Every method has an empty default, so implementers override only the events they need.
     */
    interface PlaybackListener {
        fun onStarted(eventTime: EventTime) {
        }

        fun onConfigurationLoaded(eventTime: EventTime, configuration: Configuration) {
        }

        fun onMediaIdChanged(eventTime: EventTime, mediaId: String) {
        }

        fun onMediaInfoLoaded(eventTime: EventTime, configuration: Configuration, mediaInfo: MediaInfo) {
        }

        fun onMetaDataLoaded(eventTime: EventTime, metaData: MetaData, configuration: Configuration) {
        }

        fun onPlaylistLoaded(eventTime: EventTime, playlist: Playlist) {
        }

        fun onPlayingChanged(eventTime: EventTime, isPlaying: Boolean) {
        }

        fun onPaused(eventTime: EventTime) {
        }

        fun onPrepared(eventTime: EventTime) {
        }

        fun onTrackSelected(eventTime: EventTime, track: AdInfo) {
        }

        fun onAdSelected(eventTime: EventTime, adBreak: AdInfo) {
        }

        fun onSeeked(eventTime: EventTime) {
        }

        fun onAudioTrackSelected(eventTime: EventTime, track: AdInfo) {
        }


        fun onError(eventTime: EventTime, configuration: Configuration, exception: Exception) {
        }


        fun onMediaServiceError(
            eventTime: EventTime,
            configuration: Configuration,
            exception: MediaServiceException,
            retryPlaybackController: RetryPlaybackController
        ) {
        }

        fun onEnded(eventTime: EventTime) {
        }

        fun onStopped(eventTime: EventTime) {
        }

        fun onReleased(eventTime: EventTime) {
        }

        fun onBufferingChanged(eventTime: EventTime, isBuffering: Boolean) {
        }

        fun onDutchAudioTrackChanged(eventTime: EventTime, hasDutchAudio: Boolean) {
        }

        /** Sent every progress tick (ProgressUpdater's default action) while the player plays. */
        fun onProgressUpdate(eventTime: EventTime) {
        }

    }

    /**
     * Public access to the collector's event time for the current media period, for the player
     * that sends its own events through this collector.
     */
    fun currentEventTime(): EventTime = generateCurrentPlayerMediaPeriodEventTime()

    /**
     * Sends an app-level event with the given flag to every registered analytics listener. An
     * event written for a wider listener type (such as a merged callback typed on Any?) is accepted
     * too: an event only consumes its listener, so handing it analytics listeners is safe.
     */
    @Suppress("UNCHECKED_CAST")
    fun send(eventTime: EventTime, eventFlag: Int, event: ListenerSet.Event<in AnalyticsListener>) {
        sendEvent(eventTime, eventFlag, event as ListenerSet.Event<AnalyticsListener>)
    }

    fun loadMedia(
        mediaInfo: MediaInfo,
        configuration: Configuration,
    ) {
        // The event time is read once and shared by the call and the event, so both report the
        // same moment.
        val eventTime = this.generateCurrentPlayerMediaPeriodEventTime()
        this.sendEvent(
            eventTime,
            1832,
            MediaInfoLoadedEvent(
                eventTime,
                configuration,
                mediaInfo
            )
        )
    }

    /**
     * Tells the listeners which playlist the current item now belongs to; without one nothing is
     * sent.
     */
    fun updateAnalyticsContext(playlist: Playlist?) {
        playlist ?: return
        val eventTime = generateCurrentPlayerMediaPeriodEventTime()
        sendEvent(eventTime, 1846, PlaylistLoadedEvent(eventTime, playlist))
    }

    /**
     * Tells the listeners that the metadata of the playing configuration changed (for live radio,
     * the now-on-air item).
     */
    fun notifyMetadataDidChange(metaData: MetaData, configuration: Configuration) {
        val eventTime = generateCurrentPlayerMediaPeriodEventTime()
        sendEvent(eventTime, 1847, MetadataChangedEvent(eventTime, metaData, configuration))
    }

    fun updateConfiguration(configuration: Configuration) {
        val eventTime = this.generateCurrentPlayerMediaPeriodEventTime()
        // Mode 0 makes the dispatcher deliver onConfigurationLoaded, and only to PlaybackListener
        // instances.
        this.sendEvent(eventTime, 1831, PlaybackEventDispatcher(eventTime, configuration, 0))
    }


    /**
     * Calls onUpdate every 500 ms while ticking is on. By default onUpdate is a PlayerSetupAction
     * for the same player.
     */
    class ProgressUpdater(val player: ExoPlayer, val onUpdate: () -> Unit = PlayerSetupAction(player)) :
        Player.Listener {
        inner class TickRunnable : Runnable {
            override fun run() {
                onUpdate()
                // The task reschedules itself, so ticks continue until removeCallbacks cancels the
                // pending one.
                handler.value.postDelayed(this, updateIntervalMs)
            }
        }

        val updateIntervalMs: Long = 500L

        /**
         * Created on first access, and v0 in init already triggers that access.
         */
        val handler: kotlin.Lazy<Handler> = kotlin.lazy(HandlerFactory(this))
        val tickTask = TickRunnable()

        init {
            // Passes player.g0() straight to v0, so ticking matches the player from construction
            // on without waiting for a callback.
            player.addListener(this)
            this.onIsPlayingChanged(player.isPlaying)
        }

        /**
         * Must be called to stop ticking, because the runnable keeps reposting itself otherwise.
         */
        fun release() {
            player.removeListener(this)
            handler.value.removeCallbacks(tickTask)
        }

        override fun onIsPlayingChanged(playWhenReady: Boolean) {
            if (playWhenReady) {
                // Removing first leaves at most one pending tick, so repeated true calls never
                // start parallel loops.
                handler.value.removeCallbacks(tickTask)
                Util.postOrRun(handler.value, tickTask)
                return
            }
            handler.value.removeCallbacks(tickTask)
        }


    }


}
