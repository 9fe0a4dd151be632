/*
 * Wraps one ExoPlayer for the app: it loads a Configuration into it, shows video on the chosen
 * PlayerSurface, runs ads sessions and live now-on-air polling, and passes player events to
 * listeners and an analytics collector. A call to load cancels running work, clears the player and
 * launches loadCoroutine on a main-thread scope. That coroutine resolves the media item, reports
 * analytics and hands over to finishLoad, which prepares playback, ads and polling. Media controls
 * reach it through ForwardingPlayer, whose next and previous calls go through the Playlist.
 * PlayerListener reloads after some errors, advances the playlist at the end and pushes video size
 * and cues to the surface.
 */
package app.player2

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaCodec
import android.media.MediaDrm
import android.os.Build
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.session.MediaSession
import app.playback2.PlaylistLoadedEvent
import androidx.media3.session.f2_2
import androidx.media3.session.h7_2
import androidx.media3.session.l5_2
import app.playback2.SeekEvent
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.MimeTypes
import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.mobile.lib.data.MediaServiceException
import be.zaltator.mobile.lib.util.DrmInfo
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.MetaData
import be.zaltator.player.core.Playlist
import app.player.PlayerMode2 as PresentationMode
import be.zaltator.player.core.RetryPlaybackController
import be.zaltator.player.core.VideoConfiguration
import app.player.PlayerEvent as VrtPlayerEvent
import app.player.EventListener as VrtPlayerListener
import com.google.common.collect.ImmutableList
import androidx.media3.common.util.Util
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.playback2.WelsaNorManager
import app.playback2.WelsaNorPollingLoop
import be.zaltator.lib_exoplayer.MediaItemException
import be.zaltator.lib_exoplayer.MediaItemTag
import be.zaltator.lib_exoplayer.isLiveStream
import support.AdsSession
import support.DutchAudioTrackEvent
import app.playback2.PlaybackTracker as EventDispatcher
import app.playback2.MetadataChangedEvent as MetaDataEvent
import app.playback2.PlayerNetworkMonitor as NetworkMonitor
import app.playback2.PlayerErrorEvent as PlaybackFailedEvent
import app.playback2.MediaServiceErrorEvent as PlaybackServiceFailedEvent
import app.playback2.PlaybackLoadErrorPolicy as RetryCountPolicy
import app.playback2.DrmSessionProvider as SourceFactoryExtension
import app.playback2.PlaybackController as VrtAnalyticsCollector

/**
 * Property initializers and the init block run in the order they are written. The first property
 * that forces exoPlayer is playerSession, so analytics must stay declared above it: the builder
 * reads analytics when it is created.
 */
@SuppressLint("UnsafeOptInUsageError")
class VrtExoPlayer(
    context: Context,
    vrtSessionId: String?,
) {
    /**
     * Guarded by synchronized(this) wherever it is read or written, so release and the released
     * checks see the same value across threads.
     */
    private var released = false

    /**
     * True once [release] has run.
     */
    val isReleased: Boolean
        get() = synchronized(this) { released }

    /**
     * When set, the next position report from the controls is dropped instead of seeking; the
     * controller clears it again.
     */
    var isIgnoringEvents = false

    /**
     * The coroutine started by the latest load. It is cancelled before each new load, on stop and,
     * through scope.cancel, on release.
     */
    private var loadJob: Job? = null

    /**
     * Present only while the loaded configuration has an ad. It is cleared on load, stop, release
     * and when the player goes idle without a suppression reason.
     */
    private var adsSession: AdsSession? = null

    /** What is on air on the live radio channel playing now, polled while it plays. */
    private var welsaNor: WelsaNorManager? = null

    /**
     * Asked for next and previous entries relative to the current item's configuration. When it is
     * null, there is no playlist navigation and no auto-advance.
     */
    var playlist: Playlist? = null

    /**
     * When true, the next playlist entry starts once the current one has ended.
     */
    var autoPlayNextTrack = true

    /**
     * The surface the player renders into now. Only updateSurface and detachSurface change it.
     */
    var surfaceHolder: PlayerSurface? = null
        private set

    /**
     * True when the last finishLoad had an explicit start position. The ads callback in prepareAds
     * reads it to choose between prepare and seekTo(0).
     */
    private var startPositionSet = false

    private val applicationContext: Context = context.applicationContext

    /**
     * Uses the application object as the MediaLoader when it implements that interface; otherwise
     * it falls back to DefaultPlaybackPreparer.
     */
    private val appProvider = lazy<MediaLoader> {
        (applicationContext.applicationContext as? MediaLoader) ?: DefaultPlaybackPreparer()
    }

    /**
     * One ad overlay for the player's whole life. Its view group is moved between surfaces by
     * updateSurface.
     */
    private val adOverlay = lazy {
        AdOverlayProvider(applicationContext)
    }

    /**
     * Built on first access, which happens during construction when playerSession is initialized.
     * It handles audio focus, pauses when audio becomes noisy and holds a network wake lock.
     */
    private val exoPlayer = lazy {
        ExoPlayer.Builder(applicationContext).apply {
            setAudioAttributes(AudioAttributes.DEFAULT, true)
            setHandleAudioBecomingNoisy(true)
            setWakeMode(C.WAKE_MODE_NETWORK)
            setAnalyticsCollector(analytics)

            // The ads loader provider is a lambda, so adsLoader is only resolved when a media
            // source with ads is created, not while this builder runs.
            setMediaSourceFactory(
                androidx.media3.exoplayer.source.DefaultMediaSourceFactory(appProvider.value.createDataSourceFactory(applicationContext))
                    .setAdsLoaderProvider { adsLoader.value }
                    .setAdViewProvider(adOverlay.value)
                    .setLoadErrorHandlingPolicy(RetryCountPolicy(9))
                    .setDrmSessionManagerProvider(SourceFactoryExtension()),
            )
        }.build().apply {
            // surfaceHolder is still null during construction, so no surface is set here.
            // updateSurface attaches one later.
            setVideoSurfaceView(surfaceHolder?.surfaceView)
        }
    }

    /**
     * Resolving it calls getExoPlayer(), so it must not be forced from inside the exoPlayer
     * builder.
     */
    private val adsManager = lazy {
        PlayerFactoryHolder.factory.createPlayer(applicationContext, getExoPlayer())
    }

    /**
     * Null when adsManager is null. The init block forces this lazy, which also creates
     * adsManager, so release finds both already built.
     */
    private val adsLoader = lazy {
        adsManager.value?.createAdLoader(ConfigurationUpdater(this@VrtExoPlayer))
    }

    /**
     * Main.immediate runs launched code at once when already on the main thread. SupervisorJob
     * keeps one failing child from cancelling the others, and uncaught failures go to
     * CoroutineErrorHandler.
     */
    private val scope = CoroutineScope(
        Dispatchers.Main.immediate + SupervisorJob() + CoroutineErrorHandler(CoroutineExceptionHandler),
    )

    val analytics = VrtAnalyticsCollector()

    /**
     * Handed to service-failure events, so their receiver can ask for the same configuration to be
     * loaded again.
     */
    private val retryPlaybackController = RetryController()

    /**
     * Copy-on-write sets let listeners be added or removed while dispatchEvent is iterating. A
     * listener added twice is kept once.
     */
    val listeners = CopyOnWriteArraySet<VrtPlayerListener>()
    /**
     * Receives every event after all entries in listeners have received it. It is cleared together
     * with listeners on release.
     */
    val eventHandlers = CopyOnWriteArraySet<VrtPlayerListener>()

    /**
     * The first use of exoPlayer.value, so the player is built here.
     */
    private val playerSession = VrtAnalyticsCollector.ProgressUpdater(exoPlayer.value)

    /**
     * Events from this dispatcher go to dispatchEvent, and release runs its clean-up on this
     * dispatcher's handler.
     */
    private val eventDispatcher = EventDispatcher(exoPlayer.value, ::dispatchEvent)

    var adsEnabled = true

    /**
     * Candidate surfaces. Insertion order decides ties in updateSurface.
     */
    val surfaceViews = CopyOnWriteArraySet<PlayerSurface>()

    private val forwardingPlayer = lazy {
        ForwardingPlayer(
            exoPlayer.value,
        )
    }

    /**
     * Registers the player listener and connects the ads loader before any load, so the first
     * item's errors, tracks and ads are handled.
     */
    init {
        exoPlayer.value.addListener(PlayerListener())

        adsLoader.value?.setPlayer(exoPlayer.value)
    }

    /**
     * Built only when a session id is given. Controls from the session go through
     * ForwardingPlayer, not straight to ExoPlayer.
     */
    private val mediaSession = vrtSessionId?.let {
        MediaSession.Builder(applicationContext, forwardingPlayer.value)
            .setId(it)
            .build()
    }

    /**
     * Reloads the configuration handed back by the monitor. release unregisters its callbacks by
     * hand.
     */
    private val networkMonitor = NetworkMonitor(exoPlayer.value, applicationContext) {
        load(it)
    }

    /**
     * Throws IllegalStateException after release. load, setCaptionsEnabled and setRoleFlags call
     * it first.
     */
    fun ensureNotReleased() {
        synchronized(this) {
            check(!released) { "VrtExoPlayer has been released and cannot be reused. Create a new instance." }
        }
    }

    /**
     * Prefers the most recently added surface whose mode is not Inline, then any last surface. For
     * example, with surfaces [A Inline, B Fullscreen, C Inline], B is chosen even though C is
     * newer.
     */
    fun updateSurface() {
        val selected = surfaceViews.findLast { it.presentationMode != PresentationMode.Inline }
            ?: surfaceViews.lastOrNull()

        when {
            selected == null -> detachSurface()
            selected == surfaceHolder -> Unit
            else -> {
                // detachSurface empties the old ads container first. A view can have only one
                // parent, so addView on the new container would throw if the ad view group were
                // still attached to the old one.
                detachSurface()
                exoPlayer.value.setVideoSurfaceView(selected.surfaceView)
                selected.adsContainerView.addView(adOverlay.value.getAdViewGroup())
                surfaceHolder = selected
            }
        }
    }

    /**
     * Clears the old surface's cues so stale subtitles do not stay on a view that no longer shows
     * the video.
     */
    private fun detachSurface() {
        surfaceHolder?.let { holder ->
            exoPlayer.value.clearVideoSurfaceView(holder.surfaceView)
            holder.subtitleView?.setCues(null)
            holder.adsContainerView.removeAllViews()
        }
        surfaceHolder = null
    }

    /**
     * Errors are not thrown to the caller; each kind is reported as an analytics event instead.
     * The playlist event is sent only when a playlist is set.
     */
    private suspend fun loadCoroutine(
        configuration: Configuration,
        startPositionMs: Long?,
    ) {
        try {
            val loadingEventTime = analytics.currentEventTime()
            analytics.send(loadingEventTime, 1836, f2_2(loadingEventTime, 4))
            analytics.updateConfiguration(configuration)
            val metaData = configuration.metaData ?: MetaData()
            val metaDataEventTime = analytics.currentEventTime()
            analytics.send(metaDataEventTime, 1847, MetaDataEvent(metaDataEventTime, metaData, configuration))
            playlist?.let {
                val playlistEventTime = analytics.currentEventTime()
                analytics.send(playlistEventTime, 1846, PlaylistLoadedEvent(playlistEventTime, it))
            }

            // The first value of the pair is the MediaInfo used for analytics, ads and the live
            // check; the second is the MediaItem handed to the player.
            val playback = appProvider.value.loadMediaItem(applicationContext, configuration, false)
            val mediaInfo = playback.first
            val mediaItem = playback.second
            analytics.loadMedia(mediaInfo, configuration)

            // Must run before finishLoad. It replaces all track selection parameters, and
            // finishLoad then restores the audio role flags for video configurations.
            applyPreferredLanguage()
            val isDynamic = mediaInfo.isLiveStream()
            finishLoad(
                configuration = configuration,
                startPositionMs = startPositionMs,
                mediaInfo = mediaInfo,
                item = mediaItem,
                isLive = isDynamic,
            )
        } catch (e: MediaServiceException) {
            // The event carries retryPlaybackController, so a listener can trigger a reload
            // through RetryController.
            val eventTime = analytics.currentEventTime()
            analytics.send(
                eventTime,
                1833,
                PlaybackServiceFailedEvent(eventTime, configuration, e, retryPlaybackController),
            )
        } catch (e: MediaItemException) {
            val eventTime = analytics.currentEventTime()
            analytics.send(eventTime, 1834, PlaybackFailedEvent(eventTime, configuration, e))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val eventTime = analytics.currentEventTime()
            analytics.send(eventTime, 1834, PlaybackFailedEvent(eventTime, configuration, e))
            e.printStackTrace()
        }
    }

    /**
     * Runs on the main scope after the media item is resolved. The order matters: the item is set
     * before prepare, and the ads session is created after playWhenReady is set.
     */
    private fun finishLoad(
        configuration: Configuration,
        startPositionMs: Long?,
        mediaInfo: MediaInfo,
        item: androidx.media3.common.MediaItem,
        isLive: Boolean,
    ) {
        // Live items get no start position, so the player starts where it starts live streams by
        // default. Other items start at startPositionMs, or 0 when that is null.
        if (isLive) {
            exoPlayer.value.setMediaItem(item)
        } else {
            exoPlayer.value.setMediaItem(item, startPositionMs ?: 0)
        }

        // For example, load(config, 30000) sets this to true, so when ads finish the ads callback
        // calls prepare instead of seeking back to 0.
        startPositionSet = startPositionMs != null

        exoPlayer.value.prepare()
        exoPlayer.value.setPlayWhenReady(
            configuration.autoPlay,
        )

        // Only video configurations get the stored audio role flags back after
        // applyPreferredLanguage has reset them.
        if (configuration is VideoConfiguration) {
            setRoleFlags(audioRoleFlags)
        }

        prepareAds(configuration, exoPlayer.value)
        adsManager.value?.load(mediaInfo, configuration)

        // A live channel with a channel code: the now-on-air service's song becomes the item's metadata.
        welsaNor = configuration.liveConfiguration?.let {
            WelsaNorManager(applicationContext, configuration, exoPlayer.value, scope, WelsaNorPollingUpdater(this, configuration)::update)
        }?.also { manager -> manager.pollingJob = scope.launch { WelsaNorPollingLoop(manager).startPolling() } }
    }

    /**
     * Tears down everything tied to the previous item, synchronously and in this order, then
     * starts the new load asynchronously. Calls made after release throw.
     */
    fun load(
        configuration: Configuration,
        startPositionMs: Long? = null,
    ) {
        ensureNotReleased()

        val player = exoPlayer.value

        // The ad overlay is kept only when the old and new ad urls match. For example, two
        // configurations without ads both give null, so the overlay is kept. With no current item,
        // it is always cleared.
        val currentConfiguration = player.currentMediaItem?.configuration
        val isNewAd = currentConfiguration == null ||
            currentConfiguration.ad?.url != configuration.ad?.url

        adsSession?.job?.cancel()
        adsSession = null
        loadJob?.cancel()
        welsaNor?.pollingJob?.cancel()
        // Stopping and clearing before the launch means the old item cannot keep playing while the
        // new one is resolved.
        player.stop()
        player.clearMediaItems()
        if (isNewAd) {
            adOverlay.value.getAdViewGroup().removeAllViews()
        }

        loadJob = scope.launch {
            loadCoroutine(
                configuration,
                startPositionMs,
            )
        }
    }

    fun getExoPlayer(): ExoPlayer = exoPlayer.value

    fun getCurrentConfiguration(): Configuration? = exoPlayer.value.currentMediaItem?.configuration

    fun getForwardingPlayer(): Player = forwardingPlayer.value

    /**
     * Idempotent under the lock: a second call returns at once. Listeners are cleared last, on the
     * event dispatcher's thread, so events already queued there are handled first.
     */
    fun release() {
        synchronized(this) {
            if (released) {
                return
            }
            released = true

            // Cancels every coroutine launched in the scope, including a running load, the ads
            // session job and now-on-air polling.
            scope.cancel()
            // Playback state 4 is the ended state.
            if (exoPlayer.value.playWhenReady && exoPlayer.value.mediaItemCount != 0 && exoPlayer.value.playbackState != 4) {
                // Sent only when playback was wanted, media is loaded and playback has not ended.
                val stopEventTime = analytics.currentEventTime()
                analytics.send(stopEventTime, 1836, f2_2(stopEventTime, 4))
            }

            adsManager.value?.release()
            adsSession?.job?.cancel()
            adsSession = null

            playerSession.release()
            networkMonitor.player.removeAnalyticsListener(networkMonitor.playerListener)
            networkMonitor.connectivityManager.unregisterNetworkCallback(networkMonitor.networkCallback)
            // The surface is detached before the player is released.
            exoPlayer.value.apply {
                clearVideoSurfaceView(surfaceHolder?.surfaceView)
                release()
            }
            mediaSession?.release()

            val releaseEventTime = analytics.currentEventTime()
            analytics.send(releaseEventTime, 1836, f2_2(releaseEventTime, 4))
            // The ads loader is released before it is disconnected from the player.
            adsLoader.value?.release()
            adsLoader.value?.setPlayer(null)
            adOverlay.value.getAdViewGroup().removeAllViews()
            surfaceHolder?.adsContainerView?.removeAllViews()

            val onReleased = {
                listeners.clear()
                eventHandlers.clear()
            }
            // postOrRun clears the sets right away when already on the handler's thread; otherwise
            // it posts the work to that handler.
            Util.postOrRun(eventDispatcher.handler, l5_2(2, eventDispatcher, onReleased))
        }
    }

    /**
     * Dispatches with the event's own configuration, or else the current item's. When neither
     * exists, the event is dropped.
     */
    fun dispatchEvent(event: VrtPlayerEvent) {
        val configuration = event.configuration ?: getCurrentConfiguration() ?: return
        listeners.forEach { it.onEvent(event, configuration) }
        eventHandlers.forEach { it.onEvent(event, configuration) }
    }

    /**
     * Supplies one lazily made FrameLayout as the ad container and declares no overlay views.
     */
    class AdOverlayProvider(context: Context) : androidx.media3.common.AdViewProvider {

        private val adViewFactory = lazy { FrameLayout(context) }

        override fun getAdViewGroup(): ViewGroup {
            return adViewFactory.value
        }

        override fun getAdOverlayInfos(): List<androidx.media3.common.AdOverlayInfo> =
            ImmutableList.of()
    }

    /**
     * Registered under the exception-handler key, so coroutines in the scope find it for uncaught
     * failures. It only logs them; the scope's other work goes on.
     */
    class CoroutineErrorHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e(
                "VrtExoPlayer",
                "VrtExoPlayer coroutine scope crashed. ${exception.message}",
            )
            exception.printStackTrace()
        }
    }

    /**
     * The Player seen by the media session and its controllers. It sends navigation to the
     * playlist logic and adds recovery and analytics to play and seekTo.
     */
    inner class ForwardingPlayer(internalPlayer: ExoPlayer) : androidx.media3.common.ForwardingPlayer(internalPlayer) {

        private val player = internalPlayer

        /**
         * Trusts the MediaInfo in the item's MediaItemTag when there is one. Only without a tag
         * does it fall back to ExoPlayer's own live check.
         */
        override fun isCurrentMediaItemLive(): Boolean {
            player.currentMediaItem
                ?.localConfiguration
                ?.tag
                ?.let { it as? MediaItemTag }
                ?.mediaInfo
                ?.let { return it.isLiveStream() }

            return player.isCurrentMediaItemLive()
        }

        /**
         * All four next and previous calls go through skipToNext and skipToPrevious. Within an
         * item, navigation therefore follows the live rules and the playlist, not ExoPlayer's own
         * media item list.
         */
        override fun seekToPrevious() {
            skipToPrevious()
        }

        override fun seekToNext() {
            skipToNext()
        }

        override fun seekToNextMediaItem() {
            skipToNext()
        }

        override fun seekToPreviousMediaItem() {
            skipToPrevious()
        }

        /**
         * After a network connection failure or timeout the player is left in an error state, so
         * it is prepared again with playWhenReady set. Otherwise play is passed straight on.
         */
        override fun play() {
            if (getExoPlayer().playerError?.errorCode in listOf(
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT,
                ) &&
                getExoPlayer().currentMediaItem != null
            ) {
                getExoPlayer().prepare()
                getExoPlayer().setPlayWhenReady(true)
            } else {
                getExoPlayer().play()
            }
        }

        /**
         * Reports a next or previous item only if the playlist has one for the current
         * configuration. With no playlist or no current item, the answer is false.
         */
        override fun hasNextMediaItem(): Boolean = getCurrentConfiguration()
            ?.let { playlist?.next(it) != null }
            ?: false

        override fun hasPreviousMediaItem(): Boolean = getCurrentConfiguration()
            ?.let { playlist?.previous(it) != null }
            ?: false

        /**
         * Only this seekTo overload sends the seek analytics event before delegating.
         */
        override fun seekTo(positionMs: Long) {
            val eventTime = analytics.currentEventTime()
            analytics.send(eventTime, 1835, SeekEvent(eventTime))
            super.seekTo(positionMs)
        }

        /**
         * Does the same teardown as load but starts nothing new, so the player ends with no items.
         */
        override fun stop() {
            adsSession?.job?.cancel()
            adsSession = null
            loadJob?.cancel()
            welsaNor?.pollingJob?.cancel()
            exoPlayer.value.stop()
            exoPlayer.value.clearMediaItems()
        }
    }

    inner class RetryController : RetryPlaybackController {
        override fun retry(configuration: Configuration) {
            load(configuration)
        }
    }

    inner class PlayerListener : Player.Listener {

        /**
         * A player that has fallen behind the live window reloads its current configuration.
         * Because live items get no start position, playback starts again where live streams start
         * by default.
         */
        override fun onPlayerError(error: PlaybackException) {
            if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                getExoPlayer().currentMediaItem?.configuration?.let { load(it) }
                return
            }
            var throwable: Throwable? = error
            // Walks the cause chain and acts on the first MediaCodec.CryptoException only. Errors
            // without one are not handled here.
            while (throwable != null) {
                if (throwable is MediaCodec.CryptoException) {
                    val configuration = getExoPlayer().currentMediaItem?.configuration
                    // The device's Widevine security level. It becomes null when it cannot be
                    // read, and null also leads to the L3 retry below.
                    val securityLevel = try {
                        // Get a MediaDrm instance
                        val mediaDrm = MediaDrm(DrmInfo.UuidProvider.Widevine.uuid)
                        // Retrieve the security level
                        val securityLevel = mediaDrm.getPropertyString("securityLevel")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            mediaDrm.release()
                        } else {
                            mediaDrm.release()
                        }
                        securityLevel
                    } catch (ex: Exception) {
                        null
                    }
                    // Retries at most once per configuration. The reloaded copy has L3 set, so a
                    // second crypto error fails this check and does not reload again.
                    if (securityLevel != "L3" &&
                        configuration?.widevineDrmSecurityLevel != DrmInfo.WidevineDrmSecurityLevel.L3
                    ) {
                        getExoPlayer().currentMediaItem?.configuration
                            ?.let {
                                val configTest = when (it) {
                                    is VideoConfiguration -> it.copy(
                                        widevineDrmSecurityLevel = DrmInfo.WidevineDrmSecurityLevel.L3,
                                    )
                                    is AudioConfiguration -> it.copy(
                                        widevineDrmSecurityLevel = DrmInfo.WidevineDrmSecurityLevel.L3,
                                    )
                                }
                                load(
                                    configTest,
                                )
                            }
                    }
                    return
                }
                throwable = throwable.cause
            }
        }

        /**
         * Only the current surface receives the video size.
         */
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            surfaceHolder?.setSize(videoSize.width, videoSize.height)
        }

        /**
         * Every registered surface is reset, not only the attached one.
         */
        override fun onRenderedFirstFrame() {
            surfaceViews.forEach { it.reset() }
        }

        /**
         * Sends two analytics events: whether a selected Dutch audio description track is present,
         * and whether the first Dutch text track is selected.
         */
        override fun onTracksChanged(tracks: androidx.media3.common.Tracks) {
            val hasDescription = hasDutchDescriptionTrack()
            val descriptionEventTime = analytics.currentEventTime()
            analytics.send(descriptionEventTime, 1837, h7_2(descriptionEventTime, hasDescription))
            val hasDutchText = hasDutchTextTrack(true)
            val audioEventTime = analytics.currentEventTime()
            analytics.send(audioEventTime, 1848, DutchAudioTrackEvent(audioEventTime, hasDutchText))
        }

        override fun onEvents(player: Player, events: Player.Events) {
            // Event flag 4: the playback state changed.
            val playbackStateChanged = events.contains(4)
            // Auto-advance happens only when playback really ended and the playlist has a next
            // entry.
            if (playbackStateChanged && player.playbackState == Player.STATE_ENDED) {
                getCurrentConfiguration()?.let {
                    // Auto-advance to the next playlist entry also requires autoPlayNextTrack.
                    if (playlist?.next(it) != null && autoPlayNextTrack) {
                        skipToNext()
                    }
                }
            }

            // Playback state 1 is the idle state.
            if (playbackStateChanged && !player.isPlaying &&
                (player.playbackState == 1 && player.playbackSuppressionReason == 0)
            ) {
                // Playback went idle without a suppression reason, so the ads session for the item
                // is ended.
                adsSession?.job?.cancel()
                adsSession = null
            }
        }

        /**
         * Cues go to the attached surface's subtitle view. With no surface they are dropped.
         */
        override fun onCues(cueGroup: androidx.media3.common.text.CueGroup) {
            // Unset the line and position so the subtitle view places the cues itself.
            val newCueGroup = cueGroup.cues
                .map {
                    it.buildUpon().apply {
                        setLine(-3.4028235E38f, 1)
                        setPosition(-3.4028235E38f)
                    }.build()
                }
            surfaceHolder?.subtitleView?.setCues(newCueGroup)
        }
    }

    /**
     * The audio role flags last chosen through setCaptionsEnabled, applied again after each load.
     */
    private var audioRoleFlags = 0

    /**
     * Stores the choice so that later loads of video configurations apply it again, then applies
     * it now. Enabling asks for audio tracks that describe the video; disabling clears the role
     * preference.
     */
    fun setCaptionsEnabled(enabled: Boolean) {
        ensureNotReleased()
        audioRoleFlags = if (enabled) C.ROLE_FLAG_DESCRIBES_VIDEO else 0
        getExoPlayer().setTrackSelectionParameters(
            getExoPlayer()
                .trackSelectionParameters
                .buildUpon()
                .setPreferredAudioRoleFlags(if (enabled) C.ROLE_FLAG_DESCRIBES_VIDEO else 0)
                .build(),
        )
    }

    /**
     * Applies the flags once without storing them. A later applyPreferredLanguage overwrites them
     * unless audioRoleFlags is applied again.
     */
    fun setRoleFlags(flags: Int) {
        ensureNotReleased()
        getExoPlayer().setTrackSelectionParameters(
            getExoPlayer().trackSelectionParameters
                .buildUpon()
                .setPreferredAudioRoleFlags(flags)
                .build(),
        )
    }

    /**
     * Returns false after release. Otherwise it is true only if some supported, selected audio
     * track carries exactly this label.
     */
    fun hasDutchDescriptionTrack(): Boolean {
        synchronized(this) {
            if (released) {
                return false
            }
        }
        return getExoPlayer()
            .currentTracks
            .groups
            .any { group ->
                (0 until group.length)
                    .any { i ->
                        val format = group.getTrackFormat(i)
                        group.isTrackSupported(i) && MimeTypes.isAudio(format.sampleMimeType) && format.label == "Nederlandse descriptie" && group.isTrackSelected(i)
                    }
            }
    }

    fun hasDutchTextTrack(onlySelected: Boolean): Boolean {
        synchronized(this) {
            if (released) {
                return false
            }
        }
        for (group in getExoPlayer().currentTracks.groups) {
            for (i in 0 until group.length) {
                val format = group.getTrackFormat(i)
                // The scan stops at the first Dutch text track. With onlySelected, if the first
                // "nl" track is unselected and a second one is selected, the result is false.
                if (group.isTrackSupported(i) && MimeTypes.isText(format.sampleMimeType) && format.language == "nl") {
                    return if (onlySelected) group.isTrackSelected(i) else true
                }
            }
        }
        return false
    }

    /**
     * Builds parameters from a fresh selector's defaults, not from the player's current ones. This
     * resets every other preference, including audio role flags, sets text language to Dutch and
     * drops manual track overrides.
     */
    private fun applyPreferredLanguage() {
        val player = getExoPlayer()
        val trackSelector = DefaultTrackSelector(applicationContext)
        val builder = trackSelector.parameters.buildUpon()
            .setPreferredTextLanguages("nl")
        builder.clearOverrides()
        player.setTrackSelectionParameters(builder.build())
    }

    /**
     * The session is created after prepare and runs in the player's scope, so scope cancellation
     * ends it.
     */
    private fun prepareAds(
        configuration: Configuration,
        player: ExoPlayer,
    ) {
        // Only configurations with an ad setup get an ads session.
        if (configuration.ad == null) return

        val session = AdsSession(applicationContext, configuration, player, scope) {
            // The callback ignores sessions whose configuration is no longer the current item. For
            // example, a session from an item that was replaced by a newer load does nothing.
            if (configuration != getCurrentConfiguration()) {
                return@AdsSession
            }
            if (startPositionSet) {
                getExoPlayer().prepare()
            } else {
                getExoPlayer().seekTo(0)
            }
        }
        // The job is a new session's, so this cancel acts only if AdsSession set one up itself.
        // The launched job replaces it.
        session.job?.cancel()
        session.job = scope.launch { session.start() }
        adsSession = session
    }

    /**
     * Does nothing while the timeline is empty or an ad plays. A live, dynamic item jumps to its
     * default position instead of changing items. Otherwise the next playlist entry is loaded, or
     * nothing happens when there is none.
     */
    private fun skipToNext() {
        val timeline = getExoPlayer().currentTimeline
        if (timeline.isEmpty || getExoPlayer().isPlayingAd) return

        val currentConfiguration = getExoPlayer().currentMediaItem?.configuration

        val nextConfiguration = currentConfiguration?.let {
            playlist?.next(it)
        }

        when {
            getExoPlayer().isCurrentMediaItemLive && getExoPlayer().isCurrentMediaItemDynamic -> getExoPlayer().seekToDefaultPosition()
            nextConfiguration != null -> load(nextConfiguration)
        }
    }

    private fun skipToPrevious() {
        val timeline = getExoPlayer().currentTimeline
        if (timeline.isEmpty || getExoPlayer().isPlayingAd) return

        val currentConfiguration = getExoPlayer().currentMediaItem?.configuration
        val previousConfiguration = currentConfiguration?.let {
            playlist?.previous(it)
        }

        when {
            // A live item that can be seeked restarts at 0 and does not change items.
            getExoPlayer().isCurrentMediaItemLive && getExoPlayer().isCurrentMediaItemSeekable -> {
                getExoPlayer().seekTo(0)
            }

            // The previous entry loads only near the start of the current one. For example, with a
            // threshold of 3000 ms, going back at 2000 ms loads the previous entry, while at 10000
            // ms the current item restarts.
            previousConfiguration != null && getExoPlayer().getCurrentPosition() <= getExoPlayer().maxSeekToPreviousPosition -> {
                load(previousConfiguration)
            }

            else -> getExoPlayer().seekTo(0)
        }
    }
}
