/*
 * Feeds playback analytics and wires up IMA ad loading for one ExoPlayer. load builds per-video
 * custom dimensions. Its first call creates a stats session and an ad tracker that reports into
 * it, and later calls reuse the session, closing the previous view and opening a new one.
 * createAdLoader builds an IMA loader whose ad events and errors reach the ad tracker through a
 * lazily made event tracker. release detaches the session from its player, shuts it down and
 * clears both fields, so the next load starts a new session.
 */
package app.player2

import analytics.ads.AdErrorTranslator
import analytics.ads.AdEventTranslator
import analytics.ads.AdTracker
import analytics.ads.StatsAdReporter
import analytics.data.CustomData
import analytics.data.PlayerData
import analytics.data.SessionData
import analytics.data.VideoData
import analytics.events.ViewEndEvent
import analytics.events.ViewInitEvent
import analytics.sdk.DeviceDetails
import analytics.sdk.PlaybackState
import analytics.sdk.PlayerStats
import analytics.sdk.StatsBase
import analytics.sdk.attachAnalyticsListener
import analytics.sdk.attachPlaybackListener
import analytics.updates.DataEvent
import android.annotation.SuppressLint
import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import app.playback2.PlaybackController
import app.util.MediaHelpers
import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.MediaUri
import imaads.ImaLoader
import imaads.ImaSupport
import androidx.media3.exoplayer.ExoPlayer as PlaybackPlayer
import refs.ReporterRef

@SuppressLint("UnsafeOptInUsageError")
class PlayerController(
    private val context: Context,
    private val player: ExoPlayer,
    private val envKey: String
) : PlayerHandle {

    private var session: PlayerStats<ExoPlayer>? = null
    /**
     * Created on first use in createAdLoader. The lambdas read adListener at each event, so events
     * that arrive before load or after release are dropped. The player's analyticsCollector has to
     * be a PlaybackController for the cast to succeed.
     */
    private val analytics by lazy {
        AdEventTracker(
            context,
            player.analyticsCollector as PlaybackController,
            { ev -> adListener?.onAdEvent(ev) },
            { ev -> adListener?.onAdError(ev) }
        )
    }

    private var adListener: AdTracker? = null

    override fun load(mediaInfo: MediaInfo, config: Configuration) {
        // When the helpers are disabled, any existing session is torn down and nothing is tracked
        // for this media.
        if (!MediaHelpers.enabled) {
            release()
            return
        }

        // May be null; then the stream type and source URL dimensions are left out.
        val sourceUrl = selectDownloadUrl(mediaInfo, config.mediaType, preferDownload = false)

        val customDimensions = VideoData()

        (config.mediaUri as? MediaUri.Vrt)?.vid?.let {
            customDimensions.put("vid", it)
        }

        config.metaData?.title?.let {
            customDimensions.put("vtt", it)
        }

        // A missing duration is reported as 0.
        customDimensions.put("vdu", (mediaInfo.duration ?: 0L).toString())

        customDimensions.put("visli", MediaHelpers.isLiveStream(mediaInfo).toString())
        customDimensions.put("vctty", if (MediaHelpers.isLiveStream(mediaInfo)) "live" else "on-demand")

        sourceUrl?.type?.let {
            customDimensions.put("vsmty", it.value)
        }
        sourceUrl?.url?.let {
            customDimensions.put("vsour", it)
        }

        val session = session
        if (session == null) {
            val customData = CustomData()
            val playerData = PlayerData()
            playerData.put("pnm", "ExamplePlayer")
            playerData.put("pve", "33.2.0")
            customData.playerData = playerData
            customData.videoData = customDimensions
            val newSession = PlayerStats(
                context,
                envKey,
                customData,
                player,
                null,
                null,
                StatsBase.LogLevel.NONE,
                DeviceDetails()
            )
            this.session = newSession
            val eventTranslator = AdEventTranslator()
            val errorTranslator = AdErrorTranslator()
            this.adListener = AdTracker(
                ReporterRef(StatsAdReporter(newSession)),
                eventTranslator,
                errorTranslator,
                null
            )
        } else {
            // Reuse the running session: reset its tracking state and announce the new video.
            val tracker = session.tracker
            // The tracking counters go back to their starting values, so the new video's stats are
            // not mixed with the previous one's; the last position restarts at -1.
            tracker.state = PlaybackState.INIT
            tracker.lastEvent = null
            tracker.seekCount = 0
            tracker.stallCount = 0
            tracker.errorCount = 0
            tracker.lastPosition = -1L
            tracker.pendingEvents.clear()
            val dispatcher = tracker.dispatcher
            val customData = dispatcher.customData
            // The end event closes the previous view with its own video data before the init event
            // opens the new one with the new video data.
            dispatcher.dispatch(ViewEndEvent(dispatcher.snapshot()))
            customData.videoData = customDimensions
            dispatcher.dispatch(ViewInitEvent(dispatcher.snapshot()))
            dispatcher.customData = customData
            // A data event then republishes the current video, dimension and view data, together
            // with a fresh SessionData that also replaces the dispatcher's.
            val dataEvent = DataEvent()
            val currentData = dispatcher.customData
            currentData.videoData?.let { dataEvent.videoData = it }
            currentData.dimensionData?.let { dataEvent.dimensionData = it }
            currentData.viewData?.let { dataEvent.viewData = it }
            val sessionData = SessionData()
            dispatcher.sessionData = sessionData
            dataEvent.sessionData = sessionData
            dispatcher.dispatch(dataEvent)
            // Listeners are attached again to the player the session is bound to; the cast
            // requires that player to be an ExoPlayer.
            val boundPlayer = session.player as PlaybackPlayer
            attachPlaybackListener(boundPlayer, tracker)
            attachAnalyticsListener(boundPlayer, tracker)
        }
    }

    override fun createAdLoader(showVignette: ConfigurationUpdater): ImaLoader {
        val applicationContext = analytics.context.applicationContext
        val sdkFactory = ImaLoader.SdkFactory()
        val analyticsListener = analytics.AdEventListener()
        val vignette = analytics.AdErrorListener(showVignette)
        return ImaLoader(
            applicationContext,
            ImaSupport.Config(
                10_000L,
                -1,
                -1,
                true,
                true,
                -1,
                vignette,
                analyticsListener
            ),
            sdkFactory
        )
    }

    override fun release() {
        // The listener is detached only when the binding still holds a player; the core is shut
        // down either way.
        session?.let {
            val binding = it.playerBinding
            val boundPlayer = binding.player
            if (boundPlayer != null) {
                binding.detacher.detach(boundPlayer, binding.listener)
            }
            it.core.shutdown()
        }
        // Clearing both fields makes the next load build a new session and ad tracker, and makes
        // the ad lambdas drop events in the meantime.
        session = null
        adListener = null
    }
}
