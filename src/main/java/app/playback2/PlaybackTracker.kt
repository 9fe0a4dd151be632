/*
 * Turns player analytics callbacks and PlaybackController.PlaybackListener callbacks into
 * PlayerEvent objects and passes them to the forwarder in event-time order. The constructor
 * registers a PlaybackStatsListener and the inner EventListener on the ExoPlayer. Most callbacks
 * look up the current item's Configuration through getConfiguration and post nothing when it is
 * null. Every event goes through postEvent, which appends it to pendingEvents on the main looper
 * and schedules one delayed flushPendingEvents per batch. The flush sorts the batch by elapsed
 * realtime, forwards each event, then runs pendingAction once. State snapshots come from
 * buildPlaybackState, which combines the player's current formats with the stats listener's
 * session totals.
 */
package app.playback2

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.media3.exoplayer.ExoPlayer
import app.player.AdInfo
import app.player.PlaybackStats
import app.player.PlayerEvent
import app.player.PlayerState2
import be.zaltator.player.core.RetryPlaybackController
import app.player.SeekState
import androidx.media3.common.Player
import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.mobile.lib.data.MediaServiceException
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.MetaData
import be.zaltator.player.core.Playlist
import be.zaltator.player.core.VideoConfiguration
import androidx.media3.common.util.Util
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.PlaybackStatsListener

class PlaybackTracker(
    val player: ExoPlayer,
    forwarder: (PlayerEvent) -> Unit,
) {

    var retryAction: (() -> Unit)? = null
    private val eventSink: (PlayerEvent) -> Unit = forwarder
    /**
     * Created lazily, so no Handler exists until the first event is posted or handler is read; it
     * is always bound to the main looper, whatever thread builds the tracker.
     */
    private val mainHandler = lazy { Handler(Looper.getMainLooper()) }
    /**
     * Touched from the handler's thread: postEvent appends through Util.postOrRun and
     * flushPendingEvents drains it.
     */
    val pendingEvents = mutableListOf<PendingEvent>()
    /**
     * Set by postEvent when it schedules a flush and cleared at the start of the flush, so all
     * events posted in between share one delivery.
     */
    val postScheduled = java.util.concurrent.atomic.AtomicBoolean(false)
    /**
     * Constructed with keepHistory false and no callback; it only feeds dropped-frame and
     * bandwidth totals to buildPlaybackState.
     */
    private val bufferTracker = PlaybackStatsListener(false, null)
    private val listener = EventListener()

    /**
     * The main-thread handler that delivers the events; release steps are posted to it.
     */
    val handler: Handler
        get() = mainHandler.value

    /**
     * A step to run once the queued events are delivered (set by release; see flushPendingEvents).
     */
    var pendingAction: (() -> Unit)? = null

    /**
     * True while a flush is still queued.
     */
    val waiting: AtomicBoolean
        get() = postScheduled

    val primaryListener: PlaybackStatsListener
        get() = bufferTracker

    val secondaryListener: EventListener
        get() = listener

    /**
     * Both listeners are attached for the tracker's whole lifetime, and the stats listener is
     * added first. buildPlaybackState reads session totals from bufferTracker, so without this
     * registration those fields would stay null.
     */
    init {
        player.addAnalyticsListener(bufferTracker)
        player.addAnalyticsListener(listener)
    }

    /**
     * Builds a snapshot for one event. Bitrates and codecs come from the player's current formats
     * at call time, not from eventTime. Dropped frames and bandwidth come from the stats
     * listener's current session. The stream type comes from the URI and MIME type of the media
     * item at eventTime's window; any other content type, or an empty timeline, gives null.
     */
    fun buildPlaybackState(eventTime: AnalyticsListener.EventTime): PlaybackStats {
        // The stats of the active playback session. With no current session, droppedFrames
        // stays null.
        val droppedFrames = bufferTracker.playbackStats?.totalDroppedFrames
        // Same stats object as above. Null when there is no session, which also makes bandwidth
        // null.
        val load = bufferTracker.playbackStats
        // Mean bandwidth in bits per second, -1 when no transfer time was recorded.
        val bandwidth = load?.let { if (it.totalBandwidthTimeMs == 0L) -1 else ((it.totalBandwidthBytes * 8_000L) / it.totalBandwidthTimeMs).toInt() }
        // One buffered duration from eventTime fills both the video and the audio buffered fields.
        val bufferedMillis = eventTime.totalBufferedDurationMs
        return PlaybackStats(
            videoBitrate = player.videoFormat?.bitrate,
            audioBitrate = player.audioFormat?.bitrate,
            droppedVideoFrames = droppedFrames,
            meanBandwidth = bandwidth,
            videoBufferedDurationMs = bufferedMillis,
            audioBufferedDurationMs = bufferedMillis,
            videoCodec = player.videoFormat?.codecs,
            audioCodec = player.audioFormat?.codecs,
            streamType = when (getCurrentMediaItem(eventTime)?.localConfiguration?.let { Util.inferContentTypeForUriAndMimeType(it.uri, it.mimeType) }) {
                // HLS content type
                2 -> app.player.PlaybackStats.StreamType2.HLS
                // DASH content type
                0 -> app.player.PlaybackStats.StreamType2.DASH
                else -> null
            }
        )
    }

    /**
     * Posts a Play state with duration, live flag and ad flag for the item at eventTime. It
     * returns without posting anything when the item has no Configuration. It serves onStopped,
     * onProgressUpdate and the isPlaying branch of onEvents.
     */
    fun emitPlaybackUpdate(eventTime: AnalyticsListener.EventTime) {
        val configuration = getConfiguration(eventTime) ?: return
        // isPlayingAd falls back to false when eventTime.mediaPeriodId is null.
        val state = PlayerState2.Play(
            duration = getDurationMillis(eventTime).toDouble(DurationUnit.SECONDS),
            isLive = isLiveStream(eventTime),
            isPlayingAd = eventTime.mediaPeriodId?.isAd ?: false,
            null,
        )
        // Worked bandwidth example: 1,000,000 bytes over 2,000 ms gives 1,000,000 × 8,000 / 2,000
        // = 4,000,000 bits per second.
        val playbackState = buildPlaybackState(eventTime)
        postEvent(
            eventTime.realtimeMs,
            PlayerEvent.StateUpdatedEvent(
                state = state,
                configuration = configuration,
                playbackStats = playbackState,
            ),
        )
    }

    /**
     * The timestamp only orders the event within its batch; delivery always happens later on the
     * main handler.
     */
    fun postEvent(elapsedRealtimeMs: Long, event: PlayerEvent) {
        mainHandler.value.run {
            // Util.postOrRun appends at once when the caller is already on the main looper, and
            // otherwise posts the append. This keeps every change to pendingEvents on one thread.
            Util.postOrRun(this) { pendingEvents.add(PendingEvent(elapsedRealtimeMs, event)) }
            // Events are collected briefly and then delivered in event time order.
            if (!postScheduled.getAndSet(true)) {
                // The 25 ms delay lets events from several threads and callbacks gather. Events
                // appended through a posted runnable before the flush runs join the same batch.
                postDelayed({ flushPendingEvents() }, 25L)
            }
        }
    }

    /**
     * Delivers one batch on the main thread. It must run after the appends it is meant to include.
     */
    private fun flushPendingEvents() {
        // Cleared before delivery, so an event posted from inside eventSink schedules a fresh
        // flush instead of being stranded in the list.
        postScheduled.set(false)
        // sortedBy is stable, so events with equal timestamps keep the order in which they were
        // appended.
        val events = pendingEvents.sortedBy { it.elapsedRealtimeMs }
        // The copy was taken first, so clearing here cannot drop an event from the batch being
        // delivered.
        pendingEvents.clear()
        events.forEach { eventSink(it.event) }
        // The action runs after every event of the batch has reached the sink. It is cleared
        // before it runs, so the action may set a new pendingAction for the next flush.
        pendingAction?.let { action ->
            pendingAction = null
            action()
        }
    }


    /**
     * Inner class: every handler posts through the enclosing tracker's postEvent, and most derive
     * the Configuration from eventTime's window.
     */
    inner class EventListener : AnalyticsListener, PlaybackController.PlaybackListener {

        // Playback state, play-when-ready and is-playing change events.
        private val trackTypes = intArrayOf(4, 5, 7)

        /**
         * Posts an AdBreakStartEvent for the current configuration; nothing is posted when the
         * item has none.
         */
        override fun onPrepared(eventTime: AnalyticsListener.EventTime) {
            val configuration = getConfiguration(eventTime)
            if (configuration != null) {
                val event = PlayerEvent.AdBreakStartEvent(configuration)
                postEvent(eventTime.realtimeMs, event)
            }
        }

        /**
         * Uses the configuration passed in rather than the timeline, so it posts even before the
         * media item is in the timeline. willAutoPlay mirrors configuration.autoPlay.
         */
        override fun onMediaInfoLoaded(
            eventTime: AnalyticsListener.EventTime,
            configuration: Configuration,
            mediaInfo: MediaInfo,
        ) {
            val state = PlayerState2.Loaded(
                mediaInfo = mediaInfo,
                willAutoPlay = configuration.autoPlay,
            )
            val sc = PlayerEvent.StateUpdatedEvent(state, configuration, null)
            postEvent(eventTime.realtimeMs, sc)

        }

        /**
         * The position fields come from the playlist relative to the current configuration.
         * hasNext and hasPrevious are true only when next or previous returns non-null.
         */
        override fun onPlaylistLoaded(eventTime: AnalyticsListener.EventTime, playlist: Playlist) {
            val configuration = getConfiguration(eventTime)
            if (configuration != null) {
                val ev = PlayerEvent.PlaylistUpdateEvent(
                    currentIndex = playlist?.indexOf(configuration) ?: -1,
                    tracksCount = playlist?.let { it.tracks.size }?: 0,
                    hasNext = playlist?.next(configuration) !=null,
                    hasPrevious = playlist?.previous(configuration) != null,
                    configuration = configuration
                )
                postEvent(eventTime.realtimeMs, ev)
            }
        }

        /**
         * Posts an Idle state for the supplied configuration, with no playback stats.
         */
        override fun onConfigurationLoaded(
            eventTime: AnalyticsListener.EventTime,
            configuration: Configuration,
        ) {
            val event = PlayerEvent.StateUpdatedEvent(
                PlayerState2.Idle,
                configuration,
                null
            )
            postEvent(
                eventTime.realtimeMs,
                event
            )
        }

        /**
         * Posts an AdErrorEvent2 whose message embeds the item's title, its media URI and the
         * given exception text.
         */
        override fun onMediaIdChanged(eventTime: AnalyticsListener.EventTime, exception: String) {
            val configuration = getConfiguration(eventTime)
            if (configuration != null) {
                val e = PlayerEvent.AdErrorEvent2(
                    configuration = configuration,
                    message = "Playback failed for { title = ${configuration.metaData?.title}, mediaUri = ${configuration.mediaUri} } due to an AdError. An automatic retry without ads will be attempted. $exception"
                )
                postEvent(eventTime.realtimeMs, e)
            }
        }

        /**
         * Forwards the service exception, the affected configuration and the retry controller
         * unchanged inside one MediaErrorEvent.
         */
        override fun onMediaServiceError(
            eventTime: AnalyticsListener.EventTime,
            mediaSource: Configuration,
            exception: MediaServiceException,
            retryAction: RetryPlaybackController,
        ) {
            val event = PlayerEvent.MediaErrorEvent(exception, mediaSource, retryAction)
            postEvent(eventTime.realtimeMs, event)
        }

        /**
         * Posts an AnalyticsEvent with a Seeking state. The time is the event's playback position
         * and the duration is the window duration, both in seconds; for example, 90,500 ms becomes
         * 90.5.
         */
        override fun onPaused(eventTime: AnalyticsListener.EventTime) {
            val configuration = getConfiguration(eventTime)
            if (configuration != null) {
                postEvent(
                    eventTime.realtimeMs,
                    PlayerEvent.AnalyticsEvent(
                        SeekState.Seeking(
                            time = eventTime.eventPlaybackPositionMs.toDuration(DurationUnit.MILLISECONDS)
                                .toDouble(DurationUnit.SECONDS),
                            duration = getDurationMillis(eventTime).toDouble(DurationUnit.SECONDS)
                        ),
                        configuration
                    ),
                )
            }
        }

        /**
         * The isPlaying flag is passed straight through as the enabled value of a
         * TextTrackStatusChangedEvent.
         */
        override fun onPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
            val configuration = getConfiguration(eventTime)
            if (configuration != null) {
                postEvent(
                    eventTime.realtimeMs,
                    PlayerEvent.TextTrackStatusChangedEvent(
                        enabled = isPlaying,
                        configuration
                    )
                )
            }
        }

        /**
         * Shares the Play snapshot path with onProgressUpdate.
         */
        override fun onStopped(eventTime: AnalyticsListener.EventTime) {
            emitPlaybackUpdate(eventTime)
        }

        /**
         * Posts an AdBreakEndEvent for the current configuration.
         */
        override fun onEnded(eventTime: AnalyticsListener.EventTime) {
            val configuration = getConfiguration(eventTime)
            if (configuration != null) {
                val event = PlayerEvent.AdBreakEndEvent(configuration)
                postEvent(eventTime.realtimeMs, event)
            }
        }

        /**
         * Posts an AdStartEvent carrying the given AdInfo.
         */
        override fun onTrackSelected(eventTime: AnalyticsListener.EventTime, adInfo: AdInfo) {
            val configuration = getConfiguration(eventTime)
            if (configuration != null) {
                val event = PlayerEvent.AdStartEvent(configuration,  adInfo)
                postEvent(eventTime.realtimeMs, event)
            }
        }

        /**
         * Builds a copy of the configuration that carries the new metadata. The event carries the
         * copy, not the instance that was passed in.
         */
        override fun onMetaDataLoaded(
            eventTime: AnalyticsListener.EventTime,
            metadata: MetaData,
            configuration: Configuration,
        ) {
            val target = configuration ?: getConfiguration(eventTime) ?: return
            // The when has no else branch, so it must cover every subtype Configuration permits.
            // Each branch uses that subtype's copy to replace only metaData.
            val updated = when (target) {
                is VideoConfiguration -> target.copy(metaData = metadata)
                is AudioConfiguration -> target.copy(metaData = metadata)
            }
            val event = PlayerEvent.MetaDataUpdatedEvent(
                metaData = metadata,
                configuration = updated
            )
            postEvent(eventTime.realtimeMs, event)

        }

        /**
         * Only one discontinuity reason produces an event. It posts a SeekEnd with the new
         * position, not the old one, together with the window duration.
         */
        override fun onPositionDiscontinuity(
            eventTime: AnalyticsListener.EventTime,
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int,
        ) {
            // Discontinuity caused by a seek.
            if (reason == 1) {
                val configuration = getConfiguration(eventTime)
                if (configuration != null) {
                    postEvent(
                        eventTime.realtimeMs,
                        PlayerEvent.AnalyticsEvent(
                            SeekState.SeekEnd(
                                time = newPosition.positionMs.toDuration(DurationUnit.MILLISECONDS)
                                    .toDouble(DurationUnit.SECONDS),
                                duration = getDurationMillis(eventTime)
                                    .toDouble(DurationUnit.SECONDS)
                            ),
                            configuration
                        ),
                    )
                }
            }
        }

        /**
         * Progress ticks reuse the Play snapshot, so each tick carries fresh formats, bandwidth
         * and buffer.
         */
        override fun onProgressUpdate(eventTime: AnalyticsListener.EventTime) {
            emitPlaybackUpdate(eventTime)
        }

        /**
         * Posts an AdLoadedEvent for the current configuration.
         */
        override fun onStarted(eventTime: AnalyticsListener.EventTime) {
            val configuration = getConfiguration(eventTime)
            if (configuration != null) {
                val ev = PlayerEvent.AdLoadedEvent(
                    configuration = configuration,
                )
                postEvent(eventTime.realtimeMs, ev)
            }
        }

        /**
         * Reacts only when the batch holds at least one of the tracked event types. It then picks
         * one player state through a when whose branches are tested in order, and only the first
         * match posts.
         */
        override fun onEvents(player: Player, events: AnalyticsListener.Events) {
            val flags = events
            if (flags.containsAny(*trackTypes)) {
                // Local copy that shadows the field; the search below uses it.
                val trackTypes = trackTypes.copyOf()
                // Event time of the first reported event that is one of the tracked types.
                var trackedEventTime: AnalyticsListener.EventTime? = null
                // Scans in the batch's own order, so the first tracked event that was reported
                // supplies the time, whichever type it is.
                for (index in 0 until events.size()) {
                    val event = flags.get(index)
                    if (event in trackTypes) {
                        trackedEventTime = events.getEventTime(event)
                        break
                    }
                }
                // containsAny above guarantees a tracked event is in the batch, so the loop always
                // sets this before it is read.
                val eventTime = trackedEventTime!!
                when {
                    // Checked first, so an actively playing player always yields a Play state,
                    // even when other conditions hold as well.
                    player.isPlaying -> {
                        emitPlaybackUpdate(eventTime)
                    }

                    // Pause covers the buffering and ready states while play-when-ready is off.
                    // Idle and ended fall outside this range and reach later branches.
                    !player.playWhenReady && player.playbackState in Player.STATE_BUFFERING..Player.STATE_READY -> {
                        val configuration = getConfiguration(eventTime)
                        if (configuration != null) {
                            val playbackState = buildPlaybackState(eventTime)
                            val duration = getDurationMillis(eventTime)
                            val position = eventTime.eventPlaybackPositionMs.toDuration(DurationUnit.MILLISECONDS)
                                .toDouble(DurationUnit.SECONDS)
                            postEvent(
                                elapsedRealtimeMs = eventTime.realtimeMs,
                                event = PlayerEvent.StateUpdatedEvent(
                                    state = PlayerState2.Pause(
                                        currentTime = position,
                                        duration = duration.toDouble(DurationUnit.SECONDS),
                                        isPlayingAd = eventTime.mediaPeriodId?.isAd ?: false,
                                    ),
                                    playbackStats = playbackState,
                                    configuration = configuration
                                ),
                            )
                        }
                    }

                    // Buffering while play-when-ready is set and playback is not suppressed.
                    player.isPlaying.not()
                            && player.playWhenReady
                            && player.playbackState == 2
                            && player.playbackSuppressionReason == 0 -> {
                        val configuration = getConfiguration(eventTime)
                        if (configuration != null) {
                            postEvent(
                                eventTime.realtimeMs,
                                PlayerEvent.StateUpdatedEvent(
                                    PlayerState2.Buffering(configuration = configuration),
                                    playbackStats = buildPlaybackState(eventTime),
                                    configuration = configuration
                                ),
                            )
                        }
                    }

                    // Idle and playback is not suppressed.
                    player.isPlaying.not()
                            && player.playbackState == 1
                            && player.playbackSuppressionReason == 0 -> {
                        // An idle, unsuppressed player reports Closed, the same state onReleased
                        // posts.
                        emitPlaybackEvent(this@PlaybackTracker, eventTime)
                    }


                    // Reached only when no earlier branch matched. Ended posts with null duration
                    // and time.
                    player.playbackState == Player.STATE_ENDED -> {
                        val configuration = getConfiguration(eventTime)
                        if (configuration != null) {
                            postEvent(
                                eventTime.realtimeMs,
                                PlayerEvent.StateUpdatedEvent(
                                    PlayerState2.Ended(duration = null, currentTime = null),
                                    playbackStats = buildPlaybackState(eventTime),
                                    configuration = configuration
                                ),
                            )
                        }
                    }
                }
            }
        }

        /**
         * The buffering flag is passed through as the enabled value of an
         * AudioDescriptionStatusChangedEvent.
         */
        override fun onBufferingChanged(
            eventTime: AnalyticsListener.EventTime,
            isBuffering: Boolean,
        ) {
            val configuration = getConfiguration(eventTime)
            if (configuration != null) {
                postEvent(
                    eventTime.realtimeMs,
                    PlayerEvent.AudioDescriptionStatusChangedEvent(
                        enabled = isBuffering,
                        configuration
                    )
                )
            }
        }

        /**
         * isMuted is true only for a volume of exactly 0f; 0.01f counts as unmuted.
         */
        override fun onVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Float) {
            val configuration = getConfiguration(eventTime)
            if (configuration != null) {
                postEvent(
                    eventTime.realtimeMs,
                    PlayerEvent.VolumeChangedEvent(
                        isMuted = volume == 0f,
                        volume = volume,
                        configuration
                    )
                )
            }
        }

        /**
         * Uses the configuration passed in. When the exception has no message, the text falls back
         * to "Error", and the event still carries the exception and a stats snapshot.
         */
        override fun onError(
            eventTime: AnalyticsListener.EventTime,
            configuration: Configuration,
            exception: Exception,
        ) {
            postEvent(
                eventTime.realtimeMs,
                PlayerEvent.ErrorEvent(
                    error = exception.message ?:"Error",
                    configuration = configuration,
                    exception = exception,
                    playbackStats = buildPlaybackState(eventTime)
                ),
            )
        }

        /**
         * Posts an AdEndEvent carrying the given AdInfo.
         */
        override fun onAdSelected(eventTime: AnalyticsListener.EventTime, adInfo: AdInfo) {
            val configuration = getConfiguration(eventTime)
            if (configuration != null) {
                postEvent(
                    eventTime.realtimeMs,
                    PlayerEvent.AdEndEvent(
                        configuration,
                        adInfo
                    )
                )
            }
        }

        /**
         * Posts an AdSkipEvent carrying the given AdInfo.
         */
        override fun onAudioTrackSelected(eventTime: AnalyticsListener.EventTime, adInfo: AdInfo) {
            val configuration = getConfiguration(eventTime)
            if (configuration != null) {
                val event = PlayerEvent.AdSkipEvent(configuration, adInfo)
                postEvent(eventTime.realtimeMs, event)
            }
        }

        /**
         * Release reports a Closed state through the shared companion helper.
         */
        override fun onReleased(eventTime: AnalyticsListener.EventTime) {
            emitPlaybackEvent(this@PlaybackTracker, eventTime)
        }

        /**
         * Posts a TimeUpdateEvent with an empty list. For live items the time is the wall-clock
         * moment of the event and the duration is null. Otherwise it is the playback position with
         * the window duration.
         */
        override fun onSeeked(eventTime: AnalyticsListener.EventTime) {
            val configuration = getConfiguration(eventTime)
            if (configuration != null) {
                val isLive = isLiveStream(eventTime)
                val elapsedRealtime = eventTime.realtimeMs
                val position = if (isLive) {
                    // Wall-clock time at which the event happened.
                    val now = SystemClock.elapsedRealtime()
                    // Shifts the current wall-clock time back by the event's age. Example:
                    // elapsedRealtime 50,000 ms and event realtime 49,800 ms give a timestamp 200
                    // ms before now.
                    val ts = System.currentTimeMillis() - (now - elapsedRealtime)
                    ts.toDuration(DurationUnit.MILLISECONDS)
                } else {
                    eventTime.eventPlaybackPositionMs.toDuration(DurationUnit.MILLISECONDS)
                }.toDouble(DurationUnit.SECONDS)
                postEvent(
                    elapsedRealtime,
                    PlayerEvent.TimeUpdateEvent(
                        position,
                        if (isLive) null else getDurationMillis(eventTime).toDouble(DurationUnit.SECONDS),
                        configuration,
                        emptyList()
                    )
                )
            }
        }
    }

    /**
     * Kept outside the inner class, so callers pass the tracker explicitly.
     */
    companion object {

        /**
         * Posts a Closed state. For live items the time is the event's wall-clock moment and the
         * duration is null; otherwise they are the playback position and window duration. It posts
         * nothing when the item has no Configuration.
         */
        fun emitPlaybackEvent(
            tracker: PlaybackTracker,
            eventTime: AnalyticsListener.EventTime,
        ) {
            val configuration = getConfiguration(eventTime) ?: return
            val isLive = isLiveStream(eventTime)
            val elapsedRealtime = eventTime.realtimeMs
            val position = if (isLive) {
                // Wall-clock time at which the event happened.
                val now = SystemClock.elapsedRealtime()
                // Same conversion as in onSeeked: an event 200 ms old gives the current wall-clock
                // time minus 200 ms.
                val ts = System.currentTimeMillis() - (now - elapsedRealtime)
                ts.toDuration(DurationUnit.MILLISECONDS)
            } else {
                eventTime.eventPlaybackPositionMs.toDuration(DurationUnit.MILLISECONDS)
            }.toDouble(DurationUnit.SECONDS)
            tracker.postEvent(
                elapsedRealtimeMs = elapsedRealtime,
                event = PlayerEvent.StateUpdatedEvent(
                    state = PlayerState2.Closed(
                        currentTime = position,
                        duration = if (isLive) null else getDurationMillis(eventTime).toDouble(DurationUnit.SECONDS),
                        isLive = isLive
                    ),
                    playbackStats = tracker.buildPlaybackState(eventTime),
                    configuration = configuration
                ),
            )
        }
    }
}
